package app.payment.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.ui.AppText
import app.ui.EditTextBorder
import app.ui.VerticalSpacer
import app.ui.textSizeResource
import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.payments.data.network.model.CardDetail

/**
 * Draws the card block. Unlike the other rows, the number, type and expiry rows have no "-"
 * fallback for the whole value.
 */
@Composable
fun CardDetails(item: CardDetail) {
    val modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.size_16dp))
    PaymentMethodHeading(modifier)
    VerticalSpacer(R.dimen.size_16dp)
    LabelValueRow(stringResource(R.string.card_holder_name), item.cardHolderName.orDash())
    // The last four digits are masked with a fixed prefix, e.g. "4242" shows as "**** 4242".
    LabelValueRow(stringResource(R.string.card_number), "**** ${item.lastFourDigits}")
    // " Card" is always appended: "Credit" becomes "Credit Card", and a null type "- Card".
    LabelValueRow(stringResource(R.string.card_type), "${item.cardType ?: "-"} Card")
    LabelValueRow(stringResource(R.string.card_network), item.cardBrand.orDash())
    LabelValueRow(stringResource(R.string.card_issuer), item.cardIssuer ?: "-")
    // The divider separates the labelled rows above from the origin and expiry pair below.
    EditTextBorder(modifier = modifier)
    VerticalSpacer(R.dimen.size_16dp)
    Row(modifier = modifier) {
        // A null origin shows as a blank value, not "-".
        LabeledValue(stringResource(R.string.origin), item.origin ?: "")
        VerticalSpacer(R.dimen.size_16dp)
        // Month and year are joined with a slash and no padding, so 7 and 2027 give "7/2027".
        LabeledValue(stringResource(R.string.expiry_date), "${item.expiryMonth}/${item.expiryYear}")
    }
    VerticalSpacer(R.dimen.size_16dp)
}

/** The "Payment method" heading every method section starts with. */
@Composable
fun PaymentMethodHeading(modifier: Modifier) {
    VerticalSpacer(R.dimen.size_20dp)
    AppText(stringResource(R.string.payment_method), modifier = modifier, fontSize = textSizeResource(R.dimen.text_size_18sp))
}

/** A null or empty value shows "-". */
fun String?.orDash(): String = if (isNullOrEmpty()) "-" else this
