/*
 * Lays out an order details card with a title and a border, then rows for order date, total,
 * payment status and creator, separated by 16dp spacers. Values come from the formatted fields of
 * DeviceOrderDetails, and a missing value renders as empty text, so every row except the badge
 * still shows its title.
 */
package app.checkout.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.resources.spResource
import app.ui.EditTextBorder
import app.ui.LabelText
import app.ui.TitleText
import app.ui.VerticalSpacer
import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.posTerminal.domain.model.DeviceOrderDetails

@Composable
private fun OrderDetailsCard(orderDetails: DeviceOrderDetails) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.size_16dp)),
    ) {
        TitleText(
            text = stringResource(R.string.order_details),
            fontSize = spResource(R.dimen.text_size_15sp),
        )
        VerticalSpacer(R.dimen.size_16dp)
        EditTextBorder()
        VerticalSpacer(R.dimen.size_16dp)
        HeaderRow(
            title = stringResource(R.string.ordered_on),
            value = orderDetails.createdTimeFormatted ?: "",
        )
        VerticalSpacer(R.dimen.size_16dp)
        HeaderRow(
            title = stringResource(R.string.order_total),
            value = orderDetails.netAmountFormatted ?: "",
        )
        VerticalSpacer(R.dimen.size_16dp)
        // Unlike the other rows, payment status pairs its label with a badge instead of using
        // HeaderRow, and SpaceBetween pushes the two to opposite edges.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LabelText(
                text = stringResource(R.string.payment_status),
                color = colorResource(R.color.ebony_500),
                fontSize = spResource(R.dimen.text_size_14sp),
            )
            // ifBlank turns an empty or whitespace-only formatted status into null, so a value of
            // "  " leaves only the label with no badge.
            val paymentStatus = orderDetails.paymentStatusFormatted?.ifBlank { null }
            if (paymentStatus != null) {
                // The badge receives the raw status, or empty when it is null, alongside the
                // formatted text.
                OrderStatusBadge(
                    orderDetails.paymentStatus ?: "",
                    paymentStatus,
                )
            }
        }
        VerticalSpacer(R.dimen.size_16dp)
        HeaderRow(
            title = stringResource(R.string.ordered),
            value = orderDetails.createdBy?.name ?: "",
        )
    }
}
