/*
 * Renders the full-width primary button of the link form, labelled for either update or generate.
 * Its label and enabled state follow creatingState, and a click goes to a PaymentLinkItemAction
 * built from the view model and generateAction.
 */
package paymentlinks.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.zoho.`in`.pay.R
import app.ui.ActionButton
import payments.ui.ScreenState
import paymentlinks.viewmodel.CreatePaymentLinkViewModel

class GenerateLinkBottomBarContent(
    private val isUpdate: Boolean,
    private val viewModel: CreatePaymentLinkViewModel,
    private val creatingState: MutableState<Boolean>,
    private val generateAction: ScreenState
) {
    @Composable
    operator fun invoke(p1: RowScope) {
        // In update mode the label is fixed, but creatingState still disables the button. In
        // create mode the label switches to the creating text while creatingState is true.
        // Example: isUpdate false and creatingState true gives the creating label on a disabled
        // button.
        ActionButton(
            text = if (isUpdate)
                stringResource(id = R.string.update_link)
            else
                stringResource(id = if (creatingState.value)
                    R.string.creating_button_text
                else
                    R.string.generate_link),
            enabled = !creatingState.value,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(id = R.dimen.size_16dp)),
            backgroundColor = colorResource(id = R.color.azure_radiance_450),
            textColor = colorResource(id = R.color.primary_button_text_color),
            corners = RoundedCornerShape(
                dimensionResource(id = R.dimen.size_8dp)
            ),
            onClick = PaymentLinkItemAction(
                viewModel = viewModel,
                generateAction = generateAction
            )
        )
    }
}
