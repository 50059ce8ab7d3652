package app.payment.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.styleables.textSizeResource
import app.ui.HorizontalDivider
import app.ui.Spacer
import app.ui.TitleText
import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.payments.data.network.model.BankTransfer
import com.zoho.payments.zplibrary.payments.data.network.model.BillingAddress

/**
 * Lists the payer's bank transfer fields, then the billing address only when one is given.
 */
internal class BankTransferDetailsCard(
    private val bankTransfer: BankTransfer,
    private val billingAddress: BillingAddress?,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        val layoutPadding = dimensionResource(R.dimen.size_16dp)
        // One shared padding modifier keeps the title and the divider on the same 16dp inset.
        val detailPadding =  Modifier.padding(horizontal = layoutPadding)


        // Title
        Spacer(R.dimen.size_20dp)
        TitleText(
            modifier = detailPadding,
            text =  stringResource(R.string.payment_method),
            fontSize = textSizeResource(R.dimen.text_size_18sp),
        )
        // Each field below shows "-" when its value is null or empty, so no row is left blank.
        Spacer(R.dimen.size_16dp)

        // Fields

        PaymentFieldRowV2(
            title =  stringResource(R.string.account_holder_name),
            value =  bankTransfer.payerName.takeIf{it.isNullOrEmpty().not()} ?: "-",
        )

        PaymentFieldRowV2(
            title =  stringResource(R.string.account_number),
            value =  bankTransfer.payerAccountNo.takeIf{it.isNullOrEmpty().not()} ?: "-",
        )
        PaymentFieldRowV2(
            title =  stringResource(R.string.ifsc),
            value =  bankTransfer.payerIFSCCode.takeIf{it.isNullOrEmpty().not()} ?: "-",
        )

        PaymentFieldRowV2(
            title =  stringResource(R.string.transfer_mode),
            value =  bankTransfer.modeFormatted.takeIf{it.isNullOrEmpty().not()} ?: "-",
        )

        // When billingAddress is null, both the divider and the billing section are left out.
        billingAddress?.let { safeBillingAddress ->
            HorizontalDivider(modifier = detailPadding)
            BillingAddressDetailsCard(
                billingAddress = safeBillingAddress,
            )
        }
        Spacer(R.dimen.size_4dp)
    }
}
