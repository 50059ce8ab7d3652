/*
 * Shows a terminal's name in semibold 17sp, then a vertically centered row with a serial label and
 * the serial number, all inside a column inset 16dp on both sides.
 */
package app.checkout.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import com.zoho.payments.zplibrary.posTerminal.domain.model.TerminalDetail

@Composable
internal fun TerminalDetailContent(terminalDetail: TerminalDetail) {
    // This spacer and the closing one lie outside the Column, so they are laid out by whatever
    // layout calls this function.
    VerticalSpacer(R.dimen.size_16dp)
    Column(Modifier.padding(horizontal = dimensionResource(R.dimen.size_16dp))) {
        // A null name or serial number is drawn as "", so the serial row still appears with only
        // its label.
        AppText(terminalDetail.name ?: "", fontSize = textSizeResource(R.dimen.text_size_17sp), fontWeight = FontWeight.SemiBold)
        VerticalSpacer(R.dimen.size_6dp)
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The label and the value share the 15sp size; only the label gets the ebony_500
            // color.
            AppText(stringResource(R.string.serial_label), color = colorResource(R.color.ebony_500),
                fontSize = textSizeResource(R.dimen.text_size_15sp))
            AppText(terminalDetail.serialNumber ?: "", fontSize = textSizeResource(R.dimen.text_size_15sp))
        }
    }
    VerticalSpacer(R.dimen.size_16dp)
}
