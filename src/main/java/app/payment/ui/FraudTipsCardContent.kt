/*
 * Lays out the fraud tips card body as a column: a heading row with the tip icon and the
 * what_can_you_do text, then two bulleted hint lines, with spacers from the size_16dp and
 * size_10dp resources above, between and below them.
 */
package app.payment.ui

import androidx.compose.foundation.layout.Column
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
import app.ui.LabeledIcon

/** "What can you do": the tip icon and heading, then the two fraud hints. */
@Composable
fun FraudTipsCardContent(modifier: Modifier) {
    Column {
        VerticalSpacer(R.dimen.size_16dp)
        // The caller's modifier goes to the heading row and to both hint texts, never to the
        // enclosing Column.
        Row(modifier = modifier) {
            LabeledIcon(R.drawable.ic_tip)
            VerticalSpacer(R.dimen.size_6dp)
            AppText(stringResource(R.string.what_can_you_do), fontSize = textSizeResource(R.dimen.text_size_16sp))
        }
        VerticalSpacer(R.dimen.size_10dp)
        // Each hint is the localized string with a literal bullet and space put in front of it.
        AppText("• " + stringResource(R.string.fraud_hint1), modifier = modifier, fontSize = textSizeResource(R.dimen.text_size_14sp))
        VerticalSpacer(R.dimen.size_10dp)
        AppText("• " + stringResource(R.string.fraud_hint2), modifier = modifier, fontSize = textSizeResource(R.dimen.text_size_14sp))
        VerticalSpacer(R.dimen.size_16dp)
    }
}
