/*
 * Lays out one terminal's card as a full-width column of texts, from the name down to the serial
 * number, ending in a row with the status and the last sync label. Missing string fields become
 * empty text, except the last sync time, which shows a dash.
 */
package app.checkout.ui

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
import androidx.compose.ui.text.font.FontWeight
import app.ui.AppText
import app.ui.VerticalSpacer
import app.ui.textSizeResource
import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.posTerminal.domain.model.TerminalListDetail

/**
 * The content of one terminal's card: name, tid and type, serial number, status and last sync.
 */
@Composable
fun TerminalListCard(terminal: TerminalListDetail) {
    // The three stacked texts share this modifier so they line up with 16dp side padding; the last
    // sync text in the row does not use it.
    val textModifier = Modifier.padding(horizontal = dimensionResource(R.dimen.size_16dp))
    VerticalSpacer(R.dimen.size_16dp)
    Column(Modifier.fillMaxWidth()) {
        AppText(terminal.name ?: "", textModifier, colorResource(R.color.ebony_950),
            textSizeResource(R.dimen.text_size_15sp), FontWeight.SemiBold)
        VerticalSpacer(R.dimen.size_10dp)
        // Example: tid T7 and a null typeFormatted give "T7 • ", so the bullet and its spaces stay
        // even when either side is empty.
        val idAndType = "${terminal.tid ?: ""} \u2022 ${terminal.typeFormatted ?: ""}"
        AppText(idAndType, textModifier, colorResource(R.color.ebony_500), textSizeResource(R.dimen.text_size_14sp))
        VerticalSpacer(R.dimen.size_10dp)
        AppText(stringResource(R.string.serial_number, terminal.serialNumber ?: ""), textModifier,
            colorResource(R.color.ebony_500), textSizeResource(R.dimen.text_size_13sp))
        VerticalSpacer(R.dimen.size_10dp)
        // The row has only end and bottom padding, so its start edge follows the column.
        Row(
            Modifier.fillMaxWidth().padding(end = dimensionResource(R.dimen.size_16dp), bottom = dimensionResource(R.dimen.size_16dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            TitledContent(terminal.status ?: "", terminal.statusFormatted ?: "")
            VerticalSpacer(R.dimen.size_10dp)
            // Null and blank both give "-", so "  " shows as "-" and the label never ends with
            // nothing after it.
            val lastSync = terminal.lastSyncUpTimeFormatted?.takeUnless { it.isBlank() } ?: "-"
            AppText(stringResource(R.string.last_sync_label, lastSync), color = colorResource(R.color.ebony_500),
                fontSize = textSizeResource(R.dimen.text_size_14sp))
        }
    }
}
