/*
 * Draws the sign-out dialog's warning icon inside a faint red circle.
 */
package app.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.ui.LabeledIcon
import com.zoho.`in`.pay.R

/**
 * The warning icon of the sign-out dialog: on a red circle at 0.15 alpha, with bottom padding.
 */
@Composable
fun WarningIconContent() {
    // Padding comes before background in the modifier chain, so the 15dp bottom gap lies outside
    // the red circle.
    Box(
        modifier = Modifier.padding(bottom = dimensionResource(R.dimen.size_15dp))
            .background(colorResource(R.color.common_red_color).copy(alpha = 0.15f), CircleShape)
    ) {
        // The 13dp padding sits inside the 50dp size, which leaves the icon 24dp across within the
        // circle.
        LabeledIcon(R.drawable.ic_warning, Modifier.size(dimensionResource(R.dimen.size_50dp)).padding(dimensionResource(R.dimen.size_13dp)))
    }
}
