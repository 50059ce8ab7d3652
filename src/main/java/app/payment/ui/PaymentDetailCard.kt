package app.payment.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.zoho.payments.zplibrary.payments.domain.model.AdditionalCharges
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.ui.AppText
import app.ui.VerticalSpacer
import app.ui.textSizeResource
import com.zoho.`in`.pay.R

/**
 * Amount breakdown card: the amount, then what came off it (refunded, platform fee, tax, each
 * prefixed with "-", so "10.00" reads "-10.00"; a null or blank value skips the row) and the net
 * amount. With additional charges, the amount row toggles their breakdown (AdditionalChargesContent).
 * When amountFormatted differs from originalAmount, the payment is treated as discounted: a header
 * with an expand toggle and a highlighted box with originalAmount as the total; each breakdown line
 * then shows its discounted variant while collapsed and its full variant while expanded.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PaymentDetailCard(
    amount: String?,
    refundedAmount: String?,
    feeAmount: String?,
    taxAmount: String?,
    netAmount: String?,
    additionalCharges: AdditionalCharges?,
    amountFormatted: String? = null,
    originalAmount: String? = null,
    discountedAmount: String? = null,
    discountedFee: String? = null,
    discountedTax: String? = null,
    discountedRefund: String? = null,
) {
    val full = remember { mutableStateOf(false) }
    // State for toggle state
    val expanded = remember { mutableStateOf(false) }
    // This compares the formatted strings, not numbers. For example, "100.00" against
    // "100" counts as a discount.
    val isDiscount = originalAmount != null && amountFormatted != originalAmount
    VerticalSpacer(R.dimen.size_20dp)
    if (isDiscount) {
        // When discounted, the header says "amount", because the total moves into the highlighted
        // box below. The header toggle exists only in the discounted case.
        LabelValueRow(stringResource(R.string.amount), amountFormatted.orEmpty(), valueEndIcon = {
            Icon(
                imageVector = if (expanded.value) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                contentDescription = stringResource(if (expanded.value) R.string.collapse else R.string.expand),
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen.size_16dp))
                    .clickable { expanded.value = !expanded.value },
                tint = colorResource(R.color.btn_secondary_text_color),
            )
        })
        FlowRow(
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.size_16dp))
                .fillMaxWidth(1f)
                .clip(MaterialTheme.shapes.medium)
                .background(colorResource(R.color.item_selected_color).copy(alpha = 0.1f))
                .border(
                    dimensionResource(R.dimen.size_1dp),
                    colorResource(R.color.item_selected_color).copy(alpha = 0.2f),
                    MaterialTheme.shapes.medium
                )
                .padding(
                    horizontal = dimensionResource(R.dimen.size_5dp),
                    vertical = dimensionResource(R.dimen.size_10dp)
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalArrangement = Arrangement.Center,
        ) {
            AppText(stringResource(R.string.total_amount), fontWeight = FontWeight.Bold, fontSize = textSizeResource(R.dimen.text_size_14sp))
            AppText(originalAmount.orEmpty(), fontWeight = FontWeight.Bold, fontSize = textSizeResource(R.dimen.text_size_14sp))
        }
        VerticalSpacer(R.dimen.size_16dp)
    }
    // Discounted and collapsed gives the discounted variant; expanded, or not discounted, the full
    // one. The platform fee, tax and refund texts follow the same rule with their own pairs.
    val short = isDiscount && !expanded.value
    (if (short) discountedAmount else amount)?.takeIf { it.isNotBlank() }?.let {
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
    (if (short) discountedRefund else refundedAmount)?.takeIf { it.isNotBlank() }?.let {
        LabelValueRow(stringResource(R.string.refunded), "-$it", colorResource(R.color.refund_color))
    }
    (if (short) discountedFee else feeAmount)?.takeIf { it.isNotBlank() }?.let { LabelValueRow(stringResource(R.string.platform_fee), "-$it") }
    (if (short) discountedTax else taxAmount)?.takeIf { it.isNotBlank() }?.let { LabelValueRow(stringResource(R.string.tax), "-$it") }
    netAmount?.takeIf { it.isNotBlank() }?.let { LabelValueRow(stringResource(R.string.net_amount), it) }
}
