/*
 * Shows a full-width shadowed bar with the amount to pay on the left and a proceed button on the
 * right. The amount arrives as a ready Double and is only formatted here. The button passes the
 * caller's selected item list to PaymentHandler.createOrder, so the order is built from whatever
 * that list holds when the button is tapped.
 */
package app.checkout.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.checkout.viewmodel.PaymentHandler
import app.checkout.viewmodel.ProductObject
import app.ui.components.LabelText
import app.ui.components.PrimaryButton
import app.ui.components.TitleText
import app.ui.util.pxToSp
import com.zoho.`in`.pay.R

/**
 * amount is shown as given. The card never derives it from selectedItems, so the caller must keep
 * the two consistent.
 */
@Composable
internal fun AmountCard(
    amount: Double,
    selectedItems: SnapshotStateList<ProductObject>,
    payHandler: PaymentHandler,
) {
    // The outer Column carries the shadow and card background for the whole bar. Padding is
    // applied only on the inner Row, so the background reaches the edges.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(elevation = dimensionResource(R.dimen.size_4dp))
            .background(colorResource(R.color.new_card_bg))
    ) {
        // SpaceBetween pushes the amount block to the start and the button to the end, and both
        // are centered vertically.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(R.dimen.size_16dp),
                    vertical = dimensionResource(R.dimen.size_12dp)
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                LabelText(
                    text = stringResource(R.string.amount_to_pay),
                    fontSize = pxToSp(R.dimen.text_size_12sp),
                    color = colorResource(R.color.ebony_500)
                )
                // Formats the amount with exactly two decimals behind a fixed currency symbol. For
                // example, 1234.5 becomes the symbol followed by 1234.50, with no thousands
                // grouping added.
                TitleText(
                    text = "\u20b9" + String.format("%.2f", amount),
                    fontSize = pxToSp(R.dimen.text_size_17sp)
                )
            }

            // The button has a fixed width. Its click lambda captures the list object itself, so
            // createOrder receives the items selected at tap time, not those present when the card
            // was composed.
            PrimaryButton(
                modifier = Modifier.width(dimensionResource(R.dimen.size_160dp)),
                text = stringResource(R.string.proceed_to_pay),
                backgroundColor = colorResource(R.color.azure_radiance_450),
                textColor = x1.q0_2.d,
                onClick = {
                    payHandler.createOrder(selectedItems)
                }
            )
        }
    }
}
