/*
 * Draws a bottom navigation row. Each item with canShow true becomes an equal-width,
 * circle-clipped, clickable column that holds an icon above a text label. The selected item gets
 * its selected icon, a translucent rounded fill behind the icon, and the highlight color on its
 * label. Every other item gets its plain icon tinted and its label in the muted color. A click
 * runs a NavigateWithStateAction built from the controller and that item.
 */
package app.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController
import app.ui.AppText
import app.ui.LabeledIcon
import com.zoho.`in`.pay.R

@Composable
fun RowScope.BottomNavBarContent(items: List<BottomNavigationItems>, selectedItem: BottomNavigationItems?, navController: NavController) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        for (item in items) {
            // Hidden items emit nothing, so the visible ones split the width by weight 1 each. For
            // example, with four items and one hidden, each visible item gets a third.
            if (item.canShow) {
                // BottomNavigationItems is a data class, so this compares all six fields. A null
                // selectedItem leaves every item unselected.
                val isSelected = item == selectedItem
                // The click action is rebuilt only when the controller or the item instance
                // changes.
                val onClick = remember(navController, item) { NavigateWithStateAction(navController, item) }
                // Clip comes before clickable, so the click feedback is drawn inside the circle.
                // Padding comes after clickable, so the padded area also accepts taps.
                Column(
                    modifier = Modifier.clip(CircleShape).weight(1f).clickable(onClick = onClick)
                        .padding(dimensionResource(R.dimen.size_5dp)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Only the selected item gets the highlight color at 15% alpha in a rounded
                    // shape. Padding is chained after the background, so the fill covers the
                    // padded area around the icon.
                    val iconContainerModifier = if (isSelected) {
                        Modifier.background(
                            colorResource(R.color.azure_radiance_450).copy(alpha = 0.15f),
                            RoundedCornerShape(dimensionResource(R.dimen.size_25dp))
                        )
                    } else {
                        Modifier
                    }
                    val padding = iconContainerModifier.padding(
                        horizontal = dimensionResource(R.dimen.size_16dp),
                        vertical = dimensionResource(R.dimen.size_5dp)
                    )
                    val iconRes = if (isSelected) item.selectedIcon else item.icon
                    // Selected icons keep their own colors. Other icons are recolored with SrcIn,
                    // which keeps the icon's alpha and replaces its color with the muted tint.
                    val mask = if (isSelected) null else ColorFilter.tint(colorResource(R.color.ebony_450), BlendMode.SrcIn)
                    LabeledIcon(iconRes, padding, colorFilter = mask)
                    // The label color follows the same selection rule as the icon: the highlight
                    // color when selected, the muted color otherwise.
                    AppText(
                        text = stringResource(item.label),
                        modifier = Modifier.padding(top = dimensionResource(R.dimen.size_5dp)),
                        textAlign = TextAlign.Center,
                        color = colorResource(if (isSelected) R.color.azure_radiance_450 else R.color.ebony_450)
                    )
                }
            }
        }
    }
}
