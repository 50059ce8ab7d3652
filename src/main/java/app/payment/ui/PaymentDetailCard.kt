package app.payment.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.zoho.payments.zplibrary.payments.domain.model.AdditionalCharges
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.ui.VerticalSpacer
import com.zoho.`in`.pay.R

/**
 * Amount breakdown card: the amount, then what came off it (refunded, platform fee, tax, each
 * prefixed with "-", so "10.00" reads "-10.00"; a null or blank value skips the row) and the net
 * amount. With additional charges, the amount row toggles their breakdown (AdditionalChargesContent).
 */
@Composable
fun PaymentDetailCard(
    amount: String?,
    refundedAmount: String?,
    feeAmount: String?,
    taxAmount: String?,
    netAmount: String?,
    additionalCharges: AdditionalCharges?,
) {
    val full = remember { mutableStateOf(false) }
    VerticalSpacer(R.dimen.size_20dp)
    amount?.takeIf { it.isNotBlank() }?.let {
        LabelValueRow(stringResource(R.string.amount), it, valueEndIcon = additionalCharges?.let {
            {
                Icon(
                    imageVector = if (full.value) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                    contentDescription = null,
                    modifier = Modifier.clickable { full.value = !full.value }
                )
            }
        })
    }
    AnimatedVisibility(visible = full.value) { AdditionalChargesContent(amount, additionalCharges) }
    // Only the refund row overrides the value colour.
    refundedAmount?.takeIf { it.isNotBlank() }?.let {
        LabelValueRow(stringResource(R.string.refunded), "-$it", colorResource(R.color.refund_color))
    }
    feeAmount?.takeIf { it.isNotBlank() }?.let { LabelValueRow(stringResource(R.string.platform_fee), "-$it") }
    taxAmount?.takeIf { it.isNotBlank() }?.let { LabelValueRow(stringResource(R.string.tax), "-$it") }
    netAmount?.takeIf { it.isNotBlank() }?.let { LabelValueRow(stringResource(R.string.net_amount), it) }
}
