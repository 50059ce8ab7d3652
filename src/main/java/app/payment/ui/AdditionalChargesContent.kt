/*
 * Renders three label–value rows for a payment's charges: the transaction amount, the additional
 * fee labelled by its formatted type, and the GST on that fee. A missing or empty amount, fee type
 * or fee shows as a dash.
 */
package app.payment.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zoho.payments.zplibrary.payments.domain.model.AdditionalCharges
import com.zoho.`in`.pay.R

@Composable
fun AdditionalChargesContent(amount: String?, additionalCharges: AdditionalCharges?) {
    Column {
        LabelValueRow(
            label = stringResource(R.string.transaction_amount),
            value = if (amount.isNullOrEmpty().not()) amount.orEmpty().ifEmpty { "-" } else "-"
        )
        LabelValueRow(
            label = additionalCharges?.typeFormatted ?: "-",
            value = if (additionalCharges?.feeAmountFormatted.isNullOrEmpty()
                    .not()
            ) additionalCharges?.feeAmountFormatted.orEmpty().ifEmpty { "-" } else "-"
        )
        // The tax value falls back to a dash only when it is null, so an empty formatted tax
        // string is shown as it is.
        LabelValueRow(
            label = stringResource(
                R.string.gst_on_fee_type, additionalCharges?.typeFormatted ?: "-"
            ),
            value = additionalCharges?.taxAmountFormatted ?: "-"
        )
    }
}
