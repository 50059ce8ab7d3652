/*
 * Renders the receipt-email sheet as a padded column followed by a button row. The column shows a
 * title and then either an address field with an info note or the fixed recipient. The row holds
 * Cancel and send buttons. The typed address, invalid flag and error text live in saveable state:
 * EmailFieldChangeHandler is given the first two for typing, while SendReceiptAction is built with
 * all three plus the view model, module, receipt id and Context for the send click. Whether the
 * buttons are enabled depends only on sheetValue.
 */
package app.payment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.payments.comments.EmailReceiptUiState
import app.payments.comments.EmailReceiptViewModel
import app.ui.ActionButton
import app.ui.AppText
import app.ui.AppTextField
import app.ui.LabeledIcon
import app.ui.VerticalSpacer
import app.ui.textSizeResource
import com.zoho.`in`.pay.R

/**
 * Sheet body for emailing a payment receipt. When email is null the user types addresses (comma
 * separated, checked by SendReceiptAction). Otherwise the given address is shown and a link is
 * sent to it. Both buttons are off while the state is Loading.
 */
@Composable
fun EmailReceiptSheet(
    email: String?,
    sheetValue: EmailReceiptUiState,
    onDismiss: () -> Unit,
    sendHandler: EmailReceiptViewModel,
    module: String,
    receiptId: String,
) {
    // Read during composition because LocalContext.current can only be read there; the send action
    // keeps it for when the click fires later.
    val context = LocalContext.current
    // The typed address, its invalid flag and its error text; the field and the send action share them.
    val emailInput = rememberSaveable { mutableStateOf("") }
    // rememberSaveable keeps these holders across recomposition and activity recreation, so a
    // typed address and its error survive a rotation.
    val isInvalid = rememberSaveable { mutableStateOf(false) }
    // Handed only to SendReceiptAction; the field's change handler gets the address and flag but
    // never this text.
    val errorMessage = rememberSaveable { mutableStateOf("") }
    // Built once and applied to the whole column, so the title, field and info row share the same
    // 16dp side inset.
    val padded = Modifier.padding(horizontal = dimensionResource(R.dimen.size_16dp))
    Column(modifier = Modifier.fillMaxWidth().then(padded)) {
        VerticalSpacer(R.dimen.size_20dp)
        // Uses the same null check on email as the body and the send label: null gives
        // email_payment_receipt, and a non-null address gives share_payment_links.
        AppText(
            stringResource(if (email == null) R.string.email_payment_receipt else R.string.share_payment_links),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            fontSize = textSizeResource(R.dimen.text_size_16sp)
        )
        VerticalSpacer(R.dimen.size_20dp)
        if (email == null) {
            // The handler is remembered with the two holders as keys, so recompositions reuse one
            // instance while those holder objects stay the same.
            AppTextField(
                value = emailInput.value,
                onValueChange = remember(emailInput, isInvalid) { EmailFieldChangeHandler(emailInput, isInvalid) },
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.send_to),
                placeholder = stringResource(R.string.enter_the_email_address),
                isError = isInvalid.value,
                errorMessage = errorMessage.value
            )
            VerticalSpacer(R.dimen.size_10dp)
            Row(modifier = Modifier.padding(top = dimensionResource(R.dimen.size_5dp))) {
                LabeledIcon(
                    R.drawable.ic_info,
                    modifier = Modifier.padding(end = dimensionResource(R.dimen.size_6dp)).size(dimensionResource(R.dimen.size_14dp)),
                    colorFilter = ColorFilter.tint(colorResource(R.color.ebony_500))
                )
                AppText(
                    stringResource(R.string.email_payment_receipt_info),
                    color = colorResource(R.color.ebony_500),
                    fontSize = textSizeResource(R.dimen.text_size_14sp)
                )
            }
        } else {
            // Reached only with a non-null email, so the address is shown as given after the label
            // and cannot be edited here.
            Row(modifier = Modifier.align(Alignment.CenterHorizontally), verticalAlignment = Alignment.CenterVertically) {
                AppText(stringResource(R.string.the_link_wil_be_sent_to) + " :", color = colorResource(R.color.ebony_450), fontSize = textSizeResource(R.dimen.text_size_16sp))
                VerticalSpacer(R.dimen.size_5dp)
                AppText(email, fontSize = textSizeResource(R.dimen.text_size_15sp))
            }
        }
        VerticalSpacer(R.dimen.size_30dp)
    }
    // Only Loading disables the buttons; every other EmailReceiptUiState value leaves both Cancel
    // and send clickable.
    val enabled = sheetValue != EmailReceiptUiState.Loading
    Row(
        modifier = Modifier.fillMaxWidth().background(colorResource(R.color.new_card_bg))
            .padding(dimensionResource(R.dimen.size_16dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ActionButton(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.cancel),
            containerColor = colorResource(R.color.new_card_bg),
            contentColor = colorResource(R.color.ebony_950),
            enabled = enabled,
            onClick = onDismiss
        )
        VerticalSpacer(R.dimen.size_16dp)
        // A new SendReceiptAction is constructed on each recomposition, so it holds the current
        // email, module, receiptId and state holders.
        ActionButton(
            modifier = Modifier.weight(1f),
            text = stringResource(if (email == null) R.string.email_receipt else R.string.email_link),
            containerColor = colorResource(R.color.azure_radiance_450),
            contentColor = colorResource(R.color.primary_button_text_color),
            enabled = enabled,
            onClick = SendReceiptAction(email, sendHandler, module, receiptId, emailInput, isInvalid, errorMessage, context)
        )
    }
}
