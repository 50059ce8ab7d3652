/*
 * Renders one payment's content inside a FlowRow: a formatted date, then a row that holds a
 * description badge and a payment-method label whose details can be toggled open or closed. The
 * open flag is remembered within this composition, so each row keeps its own toggle across
 * recompositions. A missing date or description is shown as a dash.
 */
package app.payment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.ui.AppText
import app.ui.HorizontalSpacer
import app.ui.textSizeResource
import com.zoho.`in`.pay.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class PaymentRowContent(
    private val details: PaymentDetails,
) : @Composable FlowRowScope.() -> Unit {
    @Composable
    override fun invoke(scope: FlowRowScope) {
        // Shows the raw value when it is not an ISO timestamp.
        fun formatStoredDate(raw: String): String {
            return try {
                // Both formats use the device locale, so month names follow it; a value shaped as
                // year-month-dayThh:mm:ss is shown as day, short month name and year.
                val input = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                val output = SimpleDateFormat("d MMM yyyy", Locale.getDefault())
                // parse(String) reports unreadable text by throwing, so the catch handles bad
                // input rather than the Date() fallback.
                output.format(input.parse(raw) ?: Date())
            } catch (_: Exception) {
                // A missing date has already become "-", which fails to parse and so is shown
                // unchanged.
                raw
            }
        }

        AppText(
            text = formatStoredDate(details.date ?: "-"),
            fontSize = textSizeResource(R.dimen.text_size_15sp),
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The description is drawn as a padded badge using the voided-payment colors.
            AppText(
                text = details.description ?: "-",
                modifier = Modifier
                    .background(colorResource(R.color.payment_voided_bg), RectangleShape)
                    .padding(dimensionResource(R.dimen.size_3dp)),
                color = colorResource(R.color.payment_voided_text_color),
                fontSize = textSizeResource(R.dimen.text_size_14sp),
            )
            HorizontalSpacer(R.dimen.size_6dp)

            val cardType = details.paymentMethod?.type
            // Clicking the label flips this flag, and the flag is passed into the details slot
            // below.
            var showDetails by remember { mutableStateOf(false) }

            // slot1 always builds the summary; slot2 builds PaymentMethodDetails with the card
            // type and the current showDetails flag.
            PaymentMethodLabel(
                showDetails = showDetails,
                onToggleDetails = { showDetails = !showDetails },
                slot1 = {
                    PaymentMethodSummary(details)
                },
                slot2 = {
                    PaymentMethodDetails(details, cardType, showDetails)
                }
            )
        }
    }
}
