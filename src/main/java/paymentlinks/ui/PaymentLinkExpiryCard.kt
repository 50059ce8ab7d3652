package paymentlinks.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.ui.AppText
import app.ui.LabeledIcon
import app.ui.VerticalSpacer
import app.ui.textSizeResource
import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.paymentlinks.data.network.model.PaymentLinkModel

/** The calendar icon, "Link expires on" and the expiry (or no_expiration), in one row. */
@Composable
fun PaymentLinkExpiryCard(paymentLink: PaymentLinkModel) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        LabeledIcon(R.drawable.ic_calendar)
        VerticalSpacer(R.dimen.size_8dp)
        // The label colour is ebony_450; the expiry value keeps the default colour.
        AppText(
            stringResource(R.string.link_expires_on),
            color = colorResource(R.color.ebony_450),
            fontSize = textSizeResource(R.dimen.text_size_15sp),
        )
        VerticalSpacer(R.dimen.size_3dp)
        // A null expiresOn shows the no_expiration string. Any non-null value, even an empty
        // one, is shown exactly as given.
        val expiresOn = paymentLink.expiresOn
        // The value uses the same 15sp size as the label before it.
        AppText(expiresOn ?: stringResource(R.string.no_expiration), fontSize = textSizeResource(R.dimen.text_size_15sp))
    }
}
