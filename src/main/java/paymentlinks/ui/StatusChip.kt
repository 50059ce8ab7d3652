/*
 * Draws a small rounded badge as a single Row: an icon, a gap, then the label, inside a bordered
 * pill whose colours the caller supplies.
 */
package paymentlinks.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import app.ui.AppText
import app.ui.LabeledIcon
import app.ui.VerticalSpacer
import app.ui.textSizeResource
import com.zoho.`in`.pay.R

/** A rounded badge: the [icon], then the [label] in [textColor], on [backgroundColor] within [borderColor]. */
@Composable
fun StatusChip(icon: Int, backgroundColor: Color, label: String, textColor: Color, borderColor: Color) {
    // The same shape is passed to both border and background, so the fill follows the rounded
    // corners instead of showing square edges.
    val shape = RoundedCornerShape(dimensionResource(R.dimen.size_16dp))
    // Modifier order sets the layout. The first 16dp start padding sits outside the border as a
    // margin. Then come the border and the fill. The 8dp by 4dp padding applied last insets the
    // content inside the pill.
    Row(
        modifier = Modifier
            .padding(start = dimensionResource(R.dimen.size_16dp))
            .border(BorderStroke(dimensionResource(R.dimen.size_1dp), borderColor), shape)
            .background(backgroundColor, shape)
            .padding(horizontal = dimensionResource(R.dimen.size_8dp), vertical = dimensionResource(R.dimen.size_4dp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is fixed at 12dp to match the 12sp label text.
        LabeledIcon(icon, Modifier.size(dimensionResource(R.dimen.size_12dp)))
        VerticalSpacer(R.dimen.size_4dp)
        AppText(label, color = textColor, fontSize = textSizeResource(R.dimen.text_size_12sp))
    }
}
