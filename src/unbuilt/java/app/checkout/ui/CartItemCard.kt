/*
 * Draws one cart row as a composable: a fixed 80dp image tile on the left, then a weighted column
 * with the name, price and tax caption, and below them a bordered minus, quantity and plus
 * stepper. The card keeps no state of its own and reads everything from item. Taps on the two
 * stepper buttons go to onDecrease and onIncrease. The shown quantity therefore changes only when
 * the caller recomposes with a new CartItem, such as one made by CartItem.withQuantity.
 */
package app.checkout.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import app.theme.textSizeResource
import app.ui.AppCaption
import app.ui.AppLabel
import app.ui.AppText
import app.ui.LabeledIcon
import app.ui.VerticalSpacer
import com.zoho.`in`.pay.R

/**
 * Implements a composable function type that takes a ColumnScope, so an instance can be passed
 * wherever such content is expected. The item and both callbacks are fixed for the instance's
 * lifetime.
 */
class CartItemCard(
    private val item: CartItem,
    private val onDecrease: () -> Unit,
    private val onIncrease: () -> Unit
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(
        columnScope: ColumnScope
    ) {
            // Pads all sides by 12dp and centres the tile and text column vertically, so a
            // two-line name does not push the tile off-centre.
            Row(
                modifier = Modifier.Companion
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen.size_12dp)),
                verticalAlignment = Alignment.Companion.CenterVertically
            ) {
                // Clip comes before background so the tinted fill follows the medium rounded
                // shape, and the border repeats that shape to match it. The fill is dimmed to 0.3
                // alpha and the outline to 0.15.
                Box(
                    modifier = Modifier.Companion
                        .size(dimensionResource(R.dimen.size_80dp))
                        .clip(MaterialTheme.shapes.medium)
                        .background(colorResource(R.color.create_pl_bg).copy(alpha = 0.3f))
                        .border(
                            dimensionResource(R.dimen.size_1dp),
                            colorResource(R.color.azure_radiance_450).copy(alpha = 0.15f),
                            MaterialTheme.shapes.medium
                        ),
                    contentAlignment = Alignment.Companion.Center
                ) {
                    // When imageRes is null the tile is still drawn empty, so the text column
                    // starts at the same offset in every row. The 64dp icon in the 80dp box leaves
                    // (80 − 64) / 2 = 8dp on each side.
                    item.imageRes?.let {
                        LabeledIcon(
                            icon = it,
                            modifier = Modifier.Companion.size(dimensionResource(R.dimen.size_64dp))
                        )
                    }
                }

                Spacer(Modifier.Companion.width(dimensionResource(R.dimen.size_12dp)))

                // weight(1f) gives this column all the width left after the 80dp tile and the 12dp
                // spacer. Long names therefore wrap and ellipsize within it instead of widening
                // the row.
                Column(modifier = Modifier.Companion.weight(1f)) {
                    AppText(
                        text = item.name,
                        fontSize = textSizeResource(R.dimen.text_size_14sp),
                        maxLines = 2,
                        overflow = TextOverflow.Companion.Ellipsis
                    )
                    VerticalSpacer(R.dimen.size_4dp)
                    // Formats to two decimals after a rupee sign; for example, 49.5 becomes
                    // ₹49.50. The decimal separator follows the default locale that String.format
                    // uses.
                    AppLabel(
                        text = "₹${"%.2f".format(item.price)}",
                        fontSize = textSizeResource(R.dimen.text_size_15sp)
                    )
                    VerticalSpacer(R.dimen.size_2dp)
                    AppCaption(
                        text = item.taxInfo,
                        fontSize = textSizeResource(R.dimen.text_size_12sp),
                        color = colorResource(R.color.ebony_500)
                    )

                    VerticalSpacer(R.dimen.size_10dp)

                    // The outline and the clip share the 8dp radius. Clipping after the border
                    // keeps the end buttons' press feedback from drawing past the rounded corners.
                    Row(
                        verticalAlignment = Alignment.Companion.CenterVertically,
                        modifier = Modifier.Companion
                            .border(
                                width = dimensionResource(R.dimen.size_1dp),
                                color = colorResource(R.color.edit_text_border),
                                shape = RoundedCornerShape(dimensionResource(R.dimen.size_8dp))
                            )
                            .clip(RoundedCornerShape(dimensionResource(R.dimen.size_8dp)))
                    ) {
                        // A 36dp square tap target that only reports the tap, so any lower limit
                        // on quantity is up to the onDecrease handler.
                        Box(
                            modifier = Modifier.Companion
                                .size(dimensionResource(R.dimen.size_36dp))
                                .clickable { onDecrease() },
                            contentAlignment = Alignment.Companion.Center
                        ) {
                            AppLabel("−", fontSize = textSizeResource(R.dimen.text_size_18sp))
                        }

                        // vertical separator line
                        Box(
                            modifier = Modifier.Companion
                                .width(dimensionResource(R.dimen.size_1dp))
                                .height(dimensionResource(R.dimen.size_36dp))
                                .background(colorResource(R.color.edit_text_border))
                        )

                        // The 16dp horizontal padding keeps the quantity clear of the separators
                        // on either side.
                        AppText(
                            text = nk.y_2.G(2, item.quantity.toString()),
                            modifier = Modifier.Companion.padding(horizontal = dimensionResource(R.dimen.size_16dp)),
                            fontSize = textSizeResource(R.dimen.text_size_14sp)
                        )

                        // vertical separator line
                        Box(
                            modifier = Modifier.Companion
                                .width(dimensionResource(R.dimen.size_1dp))
                                .height(dimensionResource(R.dimen.size_36dp))
                                .background(colorResource(R.color.edit_text_border))
                        )

                        // Mirrors the minus button; raising the quantity, and any upper limit, is
                        // left to onIncrease.
                        Box(
                            modifier = Modifier.Companion
                                .size(dimensionResource(R.dimen.size_36dp))
                                .clickable { onIncrease() },
                            contentAlignment = Alignment.Companion.Center
                        ) {
                            AppLabel("+", fontSize = textSizeResource(R.dimen.text_size_18sp))
                        }
                    }
                }
            }
        }
    }
