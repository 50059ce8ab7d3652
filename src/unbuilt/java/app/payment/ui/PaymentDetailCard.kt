/*
 * Draws a payment's amount breakdown card. It is a class implementing a composable ColumnScope
 * lambda, so an instance can be passed as Column content, with its values fixed at construction.
 * invoke draws a title, a divider and an amount header, then a highlighted total box when
 * discounted. After that come the amount, refund, platform fee and tax rows, an animated
 * additional-charges row, a divider and a note. Two remembered flags drive it: expanded picks the
 * discounted or full text of each line, and full shows the additional-charges row.
 */
package app.payment.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.AppText
import app.ui.ScreenComponents
import app.ui.ScreenComponents.VerticalSpacer
import app.ui.res.textSizeResource
import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.payments.domain.model.AdditionalCharges

    /**
     * amount and originalAmount are required and decide the discount case. Each breakdown line has
     * a pair of texts: the plain one (discountedAmount, platformFeeAmount, taxAmount,
     * refundAmount) and a full* variant.
     */
    @OptIn(ExperimentalLayoutApi::class)
    internal class PaymentDetailCard(
        private val amount: String,
        private val originalAmount: String,
        private val discountedAmount: String?,
        private val fullAmount: String?,
        private val platformFeeAmount: String?,
        private val fullPlatformFee: String?,
        private val taxAmount: String?,
        private val fullTax: String?,
        private val refundAmount: String?,
        private val fullRefund: String?,
        private val charges: AdditionalCharges?,
        private val title: String?,
        private val subtitle: String?,
        private val footer: String?,
        private val note: String?,
    ): @Composable ColumnScope.() -> Unit {

        @Composable
        override fun ColumnScope.invoke() {
            // Every use chains more modifiers onto this base. Modifiers are immutable, so each
            // chain is a new value and the shared 16dp horizontal padding stays unchanged.
            var textModifier =
                Modifier
                    .padding(horizontal = dimensionResource(R.dimen.size_16dp))
            // The check compares text. Example: amount "90.00" with originalAmount "100.00" is a
            // discount, and equal strings are not; "100" against "100.00" also counts as a
            // discount.
            var isDiscount = amount != originalAmount


            // Title row with 20dp above and 5dp below.
            FlowRow(
                modifier = textModifier
                    .fillMaxWidth(1f)
                    .padding(top = dimensionResource(R.dimen.size_20dp), bottom = dimensionResource(R.dimen.size_5dp)),
                verticalArrangement = Arrangement.Center,
                content = {
                    AppText.Text(
                        text = title.notNULLText(),
                        modifier = Modifier,
                        fontSize = textSizeResource(R.dimen.text_size_18sp)
                    )

                })

            ScreenComponents.SectionDivider(
                modifier = textModifier.padding(vertical = dimensionResource(R.dimen.size_13dp)),
                thickness = 0.dp,
                color = colorResource(R.color.ebony_100)
            )
            // State for toggle state
            val expanded = remember { mutableStateOf(false) }
            FlowRow(
                modifier = textModifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalArrangement = Arrangement.Center,
                content = {
                    // Label
                    AppText.Text(
                        text = isDiscount.let {
                            // When discounted, the header reads "amount" because "total amount"
                            // moves into the highlighted box below.
                            if (it) stringResource(R.string.amount) else stringResource(R.string.total_amount)
                        },
                        modifier = Modifier.padding(end = dimensionResource(R.dimen.size_8dp)),
                        style = AppThemeStyle.TextBold(R.dimen.text_size_20sp),
                        fontSize = textSizeResource(R.dimen.text_size_20sp),
                        color = colorResource(R.color.text_color)
                    )

                    if (isDiscount) {
                        // The amount and its toggle share a Row so FlowRow's SpaceBetween keeps
                        // them together at the end. Tapping flips expanded, which swaps every
                        // breakdown line between its discounted and full text.
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // Amount
                            AppText.Text(
                                text = amount,
                                modifier = Modifier,
                                style = AppThemeStyle.TextBold(R.dimen.text_size_20sp),
                                fontSize = textSizeResource(R.dimen.text_size_20sp),
                                color = colorResource(R.color.text_color)
                            )
                            Icon(
                                imageVector = if (expanded.value) Icons.Default.ExpandLess else Icons.Default.ExpandMore,
                                contentDescription = if (expanded.value) "Collapse" else "Expand",
                                modifier = Modifier
                                    .padding(start = dimensionResource(R.dimen.size_16dp))
                                    .clickable { expanded.value = !expanded.value },
                                tint = colorResource(R.color.btn_secondary_text_color),
                            )
                        }
                    } else {
                        // Amount
                        AppText.Text(
                            text = amount,
                            modifier = Modifier,
                            style = AppThemeStyle.TextBold(R.dimen.text_size_20sp),
                            fontSize = textSizeResource(R.dimen.text_size_20sp),
                            color = colorResource(R.color.text_color)
                        )

                    }
                })
            VerticalSpacer(R.dimen.size_16dp)
            // This box is shown only in the discount case. It holds the total label,
            // originalAmount and the subtitle on a tinted background (10% alpha) with a 20% alpha
            // border.
            if (isDiscount) {
                FlowRow(
                    modifier = textModifier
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
                    verticalArrangement = Arrangement.Center,
                    content = {
                        AppText.Text(
                            text = stringResource(R.string.total_amount),
                            modifier = Modifier,
                            style = AppThemeStyle.TextBold(R.dimen.text_size_14sp),
                            fontSize = textSizeResource(R.dimen.text_size_14sp),
                            textAlign = TextAlign.Start
                        )
                        AppText.Text(
                            text = "$originalAmount",
                            modifier = Modifier
                                .padding(end = dimensionResource(R.dimen.size_16dp)),
                            style = AppThemeStyle.TextBold(R.dimen.text_size_14sp),
                            fontSize = textSizeResource(R.dimen.text_size_14sp),
                            textAlign = TextAlign.End
                        )
                        AppText.Text(
                            text = subtitle.notNULLText(),
                            modifier = Modifier,
                            style = AppThemeStyle.TextNormal(R.dimen.text_size_14sp),
                            fontSize = textSizeResource(R.dimen.text_size_14sp),
                            textAlign = TextAlign.Start
                        )
                    })
                VerticalSpacer(R.dimen.size_16dp)
            }
            // full decides whether the additional-charges row shows. It starts false and changes
            // only through the icon on the amount row.
            val full = remember {
                mutableStateOf(false)
            }
            // Example: discounted and collapsed gives discountedAmount, discounted and expanded
            // gives fullAmount, and not discounted gives fullAmount whatever expanded is. The
            // condition is the same test as isDiscount.
            val amountText =
                if (amount != originalAmount) {
                    if (!expanded.value) discountedAmount else fullAmount
                } else {
                    fullAmount
                }
            // Same rule as amountText, using platformFeeAmount and fullPlatformFee.
            val platformFeeText =
                if (amount != originalAmount) {
                if (!expanded.value) platformFeeAmount else fullPlatformFee
            } else {
                fullPlatformFee
            }
            // Same rule, using taxAmount and fullTax.
            val taxPeeText =
                if (amount != originalAmount) {
                    if (!expanded.value) taxAmount else fullTax
                } else {
                    fullTax
                }
            // Same rule, using refundAmount and fullRefund.
            val refundText =
                if (amount != originalAmount) {
                    if (!expanded.value) refundAmount else fullRefund
                } else {
                    fullRefund
                }

            val additionalCharges = charges

            // A null or blank text hides the whole row. Example: with discountedAmount null and
            // the card collapsed, no amount row appears even if fullAmount is set.
            if (!amountText.isNullOrBlank()) {
                DetailRow(
                    label = stringResource(R.string.amount),
                    value = amountText,
                    // The breakdown toggle is only offered when additional charges exist
                    trailingContent = if (additionalCharges != null) {
                        {
                            Icon(
                                imageVector = if (full.value) Icons.Default.ExpandLess else Icons.Default.ExpandMore,
                                contentDescription = if (full.value) "Collapse" else "Expand",
                                modifier = Modifier.clickable { full.value = !full.value },
                            )
                        }
                    } else {
                        // Without charges there is no icon, so full stays false and the row below
                        // never appears.
                        null
                    }
                )
            }
            // Animates the additional-charges row in and out. Its label comes from footer and its
            // value from the charges' taxFormatted.
            AnimatedVisibility(visible = full.value) {
                DetailRow(
                    label = footer.notNULLText(),
                    value = additionalCharges?.taxFormatted.notNULLText(),
                )
            }
            // Refund, platform fee and tax values get a "-" prefix, so "12.50" shows as "-12.50".
            // Only the refund is tinted with refund_color.
            if (!refundText.isNullOrBlank()) {
                DetailRow(
                    label = stringResource(R.string.refunded),
                    value = "-".plus(refundText),
                    valueColor = colorResource(R.color.refund_color)
                )
            }

            if (!platformFeeText.isNullOrBlank()) {
                DetailRow(
                    label = stringResource(R.string.platform_fee),
                    value = "-".plus(platformFeeText),
                )
            }
            if (!taxPeeText.isNullOrBlank()) {
                DetailRow(
                    label = stringResource(R.string.tax),
                    value = "-".plus(taxPeeText),
                )
            }

            // A divider separates the breakdown from the note row that closes the card, followed
            // by a 20dp spacer.
            ScreenComponents.HorizontalDivider(
                modifier = textModifier,
                color = colorResource(R.color.ebony_100)
            )
            FlowRow(
                modifier = textModifier
                    .padding(top = dimensionResource(R.dimen.size_16dp))
                    .fillMaxWidth(1f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalArrangement = Arrangement.Center,
                content = {
                    AppText.Text(
                        text = note.notNULLText(),
                        modifier = Modifier,
                        style = AppThemeStyle.TextNormal(R.dimen.text_size_14sp),
                        fontSize = textSizeResource(R.dimen.text_size_14sp),
                        textAlign = TextAlign.Start,
                        color = colorResource(R.color.text_color)
                    )
                })
            VerticalSpacer(R.dimen.size_20dp)
        }


    }
