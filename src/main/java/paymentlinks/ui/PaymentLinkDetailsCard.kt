/*
 * Lays out a payment link's details as a padded column with a heading and a divider, then labelled
 * StatusRow entries separated by 24dp spacers. Email, phone, created on and created by always
 * produce a row, so the card keeps at least four rows whatever the link holds. Reference and
 * description are added only when they hold text. Missing values in the fixed rows are replaced by
 * an en dash, but the test for "missing" differs between rows, as noted below.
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

/** "Other details": customer email and phone, created on and by, then reference and description when set. */
@Composable
fun PaymentLinkDetailsCard(paymentLink: PaymentLinkModel) {
    // The 20dp padding applies on every side of the column, so the heading, divider and rows share
    // one inset.
    Column(modifier = Modifier.padding(dimensionResource(R.dimen.size_20dp))) {
        AppText(
            stringResource(R.string.other_details),
            Modifier.fillMaxWidth(),
            textAlign = TextAlign.Start,
            fontSize = textSizeResource(R.dimen.text_size_18sp),
        )
        // The divider's 15dp vertical padding and the 5dp spacer after it put the first row 20dp
        // below the divider line.
        HorizontalDivider(Modifier.padding(vertical = dimensionResource(R.dimen.size_15dp)), color = colorResource(R.color.ebony_100))
        VerticalSpacer(R.dimen.size_5dp)
        val email = paymentLink.customerEmail
        // isNullOrEmpty means both a null and an empty email fall back to the en dash.
        StatusRow(R.drawable.ic_email, stringResource(R.string.customer_email), if (email.isNullOrEmpty()) "\u2013" else email)
        VerticalSpacer(R.dimen.size_24dp)
        val phone = paymentLink.customerPhone
        // Only the phone decides the dash; when it has text, the country code is put in front with
        // one space, e.g. countryCode "+1" and phone "5550100" give "+1 5550100".
        val value = if (phone.isNullOrEmpty()) "\u2013" else "${paymentLink.countryCode} $phone"
        StatusRow(R.drawable.ic_telephone_internet, stringResource(R.string.customer_phone), value)
        VerticalSpacer(R.dimen.size_24dp)
        // Unlike email and phone, only null falls back here; an empty createdOn or createdBy is
        // shown as an empty string.
        StatusRow(R.drawable.ic_calendar, stringResource(R.string.created_on), paymentLink.createdOn ?: "\u2013")
        VerticalSpacer(R.dimen.size_24dp)
        StatusRow(R.drawable.ic_profile, stringResource(R.string.created_by), paymentLink.createdBy ?: "\u2013")
        val reference = paymentLink.reference
        // Each optional row brings its own 24dp spacer inside its if, so a missing reference
        // leaves no extra gap before the description.
        if (!reference.isNullOrEmpty()) {
            VerticalSpacer(R.dimen.size_24dp)
            StatusRow(R.drawable.ic_payment_descriptor, stringResource(R.string.reference), reference)
        }
        val description = paymentLink.description
        if (!description.isNullOrEmpty()) {
            VerticalSpacer(R.dimen.size_24dp)
            StatusRow(R.drawable.ic_payment_descriptor, stringResource(R.string.description), description)
        }
    }
}
