package app.payment.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.ui.VerticalSpacer
import com.zoho.`in`.pay.R

/**
 * Amount breakdown card: the amount, then what came off it (refunded, platform fee, tax, each
 * prefixed with "-", so "10.00" reads "-10.00"; a null or blank value skips the row) and the net
 * amount.
 */
@Composable
fun PaymentDetailCard(
    amount: String?,
    refundedAmount: String?,
    feeAmount: String?,
    taxAmount: String?,
    netAmount: String?,
) {
    VerticalSpacer(R.dimen.size_20dp)
    amount?.takeIf { it.isNotBlank() }?.let { LabelValueRow(stringResource(R.string.amount), it) }
    // Only the refund row overrides the value colour.
    refundedAmount?.takeIf { it.isNotBlank() }?.let {
        LabelValueRow(stringResource(R.string.refunded), "-$it", colorResource(R.color.refund_color))
    }
    feeAmount?.takeIf { it.isNotBlank() }?.let { LabelValueRow(stringResource(R.string.platform_fee), "-$it") }
    taxAmount?.takeIf { it.isNotBlank() }?.let { LabelValueRow(stringResource(R.string.tax), "-$it") }
    netAmount?.takeIf { it.isNotBlank() }?.let { LabelValueRow(stringResource(R.string.net_amount), it) }
}
