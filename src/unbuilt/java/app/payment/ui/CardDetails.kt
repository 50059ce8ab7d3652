package app.payment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.theme.textSizeResource
import app.ui.AppText
import app.ui.DetailRowContent
import app.ui.EditTextBorder
import app.ui.VerticalSpacer
import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.payments.data.network.model.CardDetail

/**
 * Draws the card block. Unlike the other rows, the number, type and expiry rows have no "-"
 * fallback for the whole value.
 */
class CardDetails(private val cardDetail: CardDetail) :
    Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        val modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.size_16dp))

        VerticalSpacer(dimen = R.dimen.size_20dp)
        AppText(
            text = stringResource(id = R.string.payment_method),
            modifier = modifier,
            fontSize = textSizeResource(id = R.dimen.text_size_18sp)
        )
        VerticalSpacer(R.dimen.size_16dp)
        LabelValueRow(
            label = stringResource(R.string.card_holder_name),
            value = cardDetail.cardHolderName.takeIf { it.isNullOrEmpty()!!.not() } ?: "-"
        )
        // The last four digits are masked with a fixed prefix, e.g. "4242" shows as "**** 4242".
        LabelValueRow(
            label = stringResource(R.string.card_number),
            value = "**** ${cardDetail.lastFourDigits}"
        )
        // " Card" is always appended: "Credit" becomes "Credit Card", and a null type becomes "-
        // Card".
        LabelValueRow(
            label = stringResource(R.string.card_type),
            value = "${cardDetail.cardType ?: "-"} Card"
        )
        // The text value is empty because DetailRowContent draws the network in valueContent.
        LabelValueRow(
            label = stringResource(R.string.card_network),
            value = "",
            valueContent = rememberComposableLambda(514279165, true, DetailRowContent(1, cardDetail))
        )
        LabelValueRow(
            label = stringResource(R.string.card_issuer),
            value = cardDetail.cardIssuer ?: "-"
        )

        // The divider separates the labelled rows above from the origin and expiry pair below.
        EditTextBorder(modifier = modifier)
        VerticalSpacer(R.dimen.size_16dp)

        Row(
            modifier = modifier,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // A null origin shows as a blank value, not "-".
            LabelValueItem(
                label = stringResource(R.string.origin),
                value = cardDetail.origin ?: ""
            )
            VerticalSpacer(dimen = R.dimen.size_16dp)
            // Month and year are joined with a slash and no padding is added here, so 7 and 2027
            // give "7/2027".
            LabelValueItem(
                label = stringResource(R.string.expiry_date),
                value = "${cardDetail.expiryMonth}/${cardDetail.expiryYear}"
            )
        }

        VerticalSpacer(dimen = R.dimen.size_16dp)
    }
}
