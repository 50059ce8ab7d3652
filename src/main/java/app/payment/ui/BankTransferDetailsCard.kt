/*
 * Composes a bank transfer's payment details as a run of siblings in the caller's layout: a
 * heading, four label/value rows (holder name, account number, IFSC, transfer mode), an optional
 * billing block and a small bottom gap. One modifier with 16dp horizontal padding is shared by the
 * heading and the separator so that they line up.
 */
package app.payment.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.ui.AppText
import app.ui.EditTextBorder
import app.ui.VerticalSpacer
import app.ui.textSizeResource
import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.payments.data.network.model.BankTransfer
import com.zoho.payments.zplibrary.payments.data.network.model.BillingAddress

/**
 * Lists the payer's bank transfer fields (each "-" when null or empty), then the billing address
 * only when one is given.
 */
@Composable
fun BankTransferDetailsCard(item: BankTransfer, billingAddress: BillingAddress?) {
    val modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.size_16dp))
    PaymentMethodHeading(modifier)
    VerticalSpacer(R.dimen.size_16dp)
    LabelValueRow(stringResource(R.string.account_holder_name), item.payerName.orDash())
    LabelValueRow(stringResource(R.string.account_number), item.payerAccountNo.orDash())
    LabelValueRow(stringResource(R.string.ifsc), item.payerIFSCCode.orDash())
    LabelValueRow(stringResource(R.string.transfer_mode), item.modeFormatted.orDash())
    // With a null address, both the separator and the address section are skipped, so the card
    // ends after the transfer mode row and the 4dp gap.
    billingAddress?.let {
        EditTextBorder(modifier = modifier)
        BillingAddressSection(it)
    }
    VerticalSpacer(R.dimen.size_4dp)
}
