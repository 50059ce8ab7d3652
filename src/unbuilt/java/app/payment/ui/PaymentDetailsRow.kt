/*
 * Fills a flow row with a payment-details heading. When showDetails is true, it adds a pill
 * holding two toggle actions that share one expanded flag. The first shows as toggled while
 * expandedState is true, and the second while it is false, so exactly one appears selected. Both
 * click handlers are given the same MutableState, so the row reads whatever they set.
 */
package app.payment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.ui.ActionOrSetTrue
import app.ui.AppText
import app.ui.util.textSizeResource
import com.zoho.`in`.pay.R

class PaymentDetailsRow(
    private val showDetails: Boolean,
    private val label: String?,
    private val expandedState: MutableState<Boolean>,
    private val hint: String?
) : @Composable (FlowRowScope) -> Unit {

    @Composable
    override fun invoke(scope: FlowRowScope) {
        AppText(
            text = stringResource(R.string.payment_details),
            fontSize = textSizeResource(R.dimen.text_size_18sp)
        )
        // When this is false, only the heading is shown.
        if (showDetails) {
            Row(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(colorResource(R.color.settings_grey).copy(alpha = 0.1f))
                    .padding(dimensionResource(R.dimen.size_4dp)),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.size_4dp))
            ) {
                ToggleAction(
                    label = label.orEmpty(),
                    isToggledState = expandedState.value,
                    onToggle = remember { ActionOrSetTrue(1, expandedState) }
                )
                ToggleAction(
                    label = hint.orEmpty(),
                    isToggledState = !expandedState.value,
                    onToggle = remember { SecondToggleClick(expandedState) }
                )
            }
        }
    }
}
