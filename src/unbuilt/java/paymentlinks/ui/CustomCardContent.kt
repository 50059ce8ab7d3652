/*
 * Draws a card body of three translucent gray bars with no text, stacked inside 16dp padding. It
 * ignores the ColumnScope it is given and holds no state.
 */
package paymentlinks.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import com.zoho.`in`.pay.R
import components.VerticalSpacer

class CustomCardContent {
    @Composable
    operator fun invoke(p1: ColumnScope) {
        Column(
            modifier =
                Modifier.padding(dimensionResource(id = R.dimen.size_16dp))) {
            // The first bar spans half the width and is 16dp tall, taller than the two bars below
            // it.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth(0.5F)
                        .height(dimensionResource(id = R.dimen.size_16dp))
                        .background(
                            color = Color(0x1F000000),
                            shape = MaterialTheme.shapes.small))
            // Gaps of 10dp and then 8dp separate the bars.
            VerticalSpacer(dimension = R.dimen.size_10dp)

            // Full-width 14dp bar. The 0x1F alpha in each color is 31/255, about 12% opaque black,
            // drawn with the theme's small shape.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(id = R.dimen.size_14dp))
                        .background(
                            color = Color(0x1F000000),
                            shape = MaterialTheme.shapes.small))
            VerticalSpacer(dimension = R.dimen.size_8dp)

            // The last bar is 60% wide, so the three widths run 50%, 100% and 60%.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth(0.6F)
                        .height(dimensionResource(id = R.dimen.size_14dp))
                        .background(
                            color = Color(0x1F000000),
                            shape = MaterialTheme.shapes.small))
        }
    }
}
