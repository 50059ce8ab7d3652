/*
 * Composes one payment-link card from a PaymentLinkEntity. The card shows a title that mixes
 * currency and amount styles, a one-line subtitle of creation date and URL, and an optional
 * description. Below these is a row with a status badge and, for active links that have a URL, a
 * share icon. The creation date is reformatted from a timestamp string into a readable form; on
 * failure it falls back to the raw text or an unknown-date string. Sharing goes to a
 * ShareLinkAction that is remembered per context and link.
 */
package paymentlinks.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.ui.AppText
import app.ui.LabeledIcon
import app.ui.VerticalSpacer
import app.ui.textSizeResource
import com.zoho.`in`.pay.R
import entity.PaymentLinkEntity
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun PaymentLinkItem(link: PaymentLinkEntity, context: Context) {
    val textModifier = Modifier.padding(horizontal = dimensionResource(R.dimen.size_16dp))
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = dimensionResource(R.dimen.size_16dp))) {
        // Title and Amount Row
        val typography = MaterialTheme.typography
        val titleSize = textSizeResource(R.dimen.text_size_17sp)
        // Both spans use titleSize, so only the other attributes of titleMedium and titleLarge
        // differ. For example, currency "INR" and amount "250.00" give "INR 250.00". A null
        // currency or amount becomes empty text, leaving just the space and the other part.
        val title = buildAnnotatedString {
            withStyle(typography.titleMedium.copy(fontSize = titleSize).toSpanStyle()) { append(link.currency.orEmpty()) }
            append(" ")
            withStyle(typography.titleLarge.copy(fontSize = titleSize).toSpanStyle()) { append(link.amount.orEmpty()) }
        }
        AppText(title, textModifier, colorResource(R.color.ebony_950))
        VerticalSpacer(R.dimen.size_10dp)

        // A missing URL shows as "-" in the subtitle; the share check below tests link.url
        // directly, so that case also hides the share icon.
        val url = link.url ?: "-"
        val createdTime = link.date
        // The input is read with the pattern yyyy-MM-dd'T'HH:mm:ss in the default time zone.
        // DateFormat.parse reads from the start of the string, so trailing text such as a zone
        // suffix is ignored. The output is day, short month, year and 12-hour time; for example, a
        // time of 14:05 shows as 2:05 with an AM/PM marker.
        val formattedDate: String = try {
            if (createdTime != null) {
                val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                val outputFormat: DateFormat = SimpleDateFormat("d MMM yyyy, h:mm a", Locale.getDefault())
                val date = inputFormat.parse(createdTime)
                outputFormat.format(date ?: Date()) ?: context.getString(R.string.unknown_date)
            } else {
                context.getString(R.string.unknown_date)
            }
        } catch (e: Exception) {
            // Any exception, such as a ParseException from text that does not match the pattern,
            // shows createdTime unchanged; a null createdTime already took the unknown-date branch
            // above.
            createdTime ?: context.getString(R.string.unknown_date)
        }
        AppText(
            "$formattedDate \u2022 $url", textModifier, colorResource(R.color.ebony_500),
            textSizeResource(R.dimen.text_size_15sp), maxLines = 1,
        )

        val description = link.description
        // Null, empty and whitespace-only descriptions skip both the text and its 10dp spacer, so
        // the gap before the status row is only the 13dp spacer.
        if (!description.isNullOrBlank()) {
            VerticalSpacer(R.dimen.size_10dp)
            AppText(description, textModifier, colorResource(R.color.ebony_450), textSizeResource(R.dimen.text_size_14sp))
        }
        VerticalSpacer(R.dimen.size_13dp)

        // Status and share row
        Row(
            modifier = Modifier.fillMaxWidth().padding(end = dimensionResource(R.dimen.size_16dp)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null statusFormatted is passed on as the literal "nil".
            PaymentLinkStatusBadge(link.status, link.statusFormatted ?: "nil")
            // The share icon appears only when the link has a URL and its status matches "active"
            // ignoring case; for example, "Active" qualifies and any other status does not.
            if (link.url != null && link.status.equals("active", ignoreCase = true)) {
                // The remembered action is reused across recompositions and rebuilt when context
                // or link stops being equal to the previous key.
                val onShareClick = remember(context, link) { ShareLinkAction(link, context) }
                LabeledIcon(
                    R.drawable.ic_share,
                    Modifier.size(dimensionResource(R.dimen.size_20dp)).clickable(onClick = onShareClick),
                )
            }
        }
    }
}
