/*
 * Draws the "send link via email" checkbox row as content for an AnimatedVisibility block. The row
 * and the checkbox both send SendLinkViaEmailChanged events to the view model, and both read the
 * checked value from the form state. As a result, the view shows only what the view model holds
 * after it handles the event. Both share one interaction source, and the row draws no indication
 * of its own.
 */
package paymentlinks.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.zoho.`in`.pay.R
import app.ui.AppText
import app.ui.Checkbox
import app.ui.textSizeResource
import paymentlinks.viewmodel.CreatePaymentLinkViewModel
import paymentlinks.viewmodel.PaymentLinkEvents
import paymentlinks.viewmodel.PaymentLinkFormState

/**
 * Returns the lambda so it can be passed as AnimatedVisibility content; the lambda keeps the
 * linkState given to this call.
 */
fun SendLinkEmailContent(
    linkState: PaymentLinkFormState,
    interactionSource: MutableInteractionSource,
    actions: CreatePaymentLinkViewModel
): @Composable AnimatedVisibilityScope.() -> Unit = {
    // The whole row toggles the "send link via email" option, not only the checkbox.
    Row(
        modifier = Modifier
            .padding(top = dimensionResource(R.dimen.size_2dp))
            .padding(end = dimensionResource(R.dimen.size_10dp))
            .toggleable(
                value = linkState.sendViaEmail.checked,
                interactionSource = interactionSource,
                indication = null,
                role = Role.Checkbox,
                onValueChange = { checked ->
                    actions.onEvent(PaymentLinkEvents.SendLinkViaEmailChanged(checked))
                }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checkbox sends the same event as the row, so a tap on either one leads to the same
        // state change.
        Checkbox(
            checked = linkState.sendViaEmail.checked,
            interactionSource = interactionSource,
            onCheckedChange = { checked ->
                actions.onEvent(PaymentLinkEvents.SendLinkViaEmailChanged(checked))
            }
        )
        AppText(
            text = stringResource(R.string.send_link_via_email),
            color = colorResource(R.color.ebony_950),
            fontSize = textSizeResource(R.dimen.text_size_14sp)
        )
    }
}
