/*
 * Lists each payment recorded on a payment link, in list order, under a heading and a divider.
 * Each payment becomes one PaymentStatusSection. The column has only vertical padding, so the
 * heading and divider set their own horizontal insets and the rows get none from here.
 */
package paymentlinks.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.ui.AppText
import app.ui.HorizontalDivider
import app.ui.VerticalSpacer
import app.ui.textSizeResource
import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.paymentlinks.data.network.model.PaymentLinkModel

/** "Payment details": a row per payment of the link (amount, date, payment id, status). */
@Composable
fun PaymentLinkPaymentsCard(paymentLink: PaymentLinkModel) {
    Column(modifier = Modifier.padding(vertical = dimensionResource(R.dimen.size_20dp))) {
        AppText(
            stringResource(R.string.payment_details),
            Modifier.fillMaxWidth().padding(horizontal = dimensionResource(R.dimen.size_20dp)),
            textAlign = TextAlign.Start,
            fontSize = textSizeResource(R.dimen.text_size_18sp),
        )
        VerticalSpacer(R.dimen.size_16dp)
        // The divider is inset 16dp on each side, 4dp less than the heading's 20dp.
        HorizontalDivider(Modifier.padding(horizontal = dimensionResource(R.dimen.size_16dp)), color = colorResource(R.color.ebony_100))
        // orEmpty turns a null payments list into an empty one, so the card then shows only the
        // heading and the divider.
        val payments = paymentLink.payments.orEmpty()
        // The first argument is true for every row except the last: with three payments, indexes 0
        // and 1 pass true and index 2 passes false.
        payments.forEachIndexed { index, payment ->
            // Every field goes through toString, so the row always receives Strings.
            PaymentStatusSection(
                index != payments.lastIndex,
                payment.amountFormatted.toString(),
                payment.dateFormatted.toString(),
                payment.paymentId.toString(),
                payment.statusFormatted.toString(),
                payment.status.toString(),
            )
        }
    }
}
