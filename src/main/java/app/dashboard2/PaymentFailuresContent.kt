package app.dashboard2

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.zoho.`in`.pay.R
import app.ui.AppText
import app.ui.textSizeResource

/**
 * Emits the title and the period chip as two separate items of the caller's FlowRow.
 */
@Composable
internal fun FlowRowScope.PaymentFailuresContent(
    selectedLabel: String,
    showFilter: () -> Unit
) {
    AppText(
        text = stringResource(R.string.payment_failures),
        color = colorResource(R.color.ebony_950),
        fontSize = textSizeResource(R.dimen.text_size_18sp)
    )

    NavigableRow(selectedLabel, onClick = showFilter)
}
