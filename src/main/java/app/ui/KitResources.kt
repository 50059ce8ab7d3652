/*
 * Thin composable accessors and modifiers over R resources. The objects wrap colorResource,
 * dimensionResource, stringResource and BorderStroke under the app's own names, and the Modifier
 * extensions apply the app's card outline, full width, dialog spacing and clipping. The data
 * classes and the enum describe rows and chips that are drawn elsewhere.
 */
package app.ui

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.zoho.`in`.pay.R

/**
 * Interchangeable with () -> Unit anywhere.
 */
typealias Click = () -> Unit

/** Which side of a chip stays flat (the other side is rounded). */
enum class AnchorType { START, END }

/** One row of ItemDropdownMenu. */
data class DropdownItem(val text: String, val color: Color = Color.Unspecified, val onClick: () -> Unit)

/** One row of ActionSheet: its label, its action and an optional leading drawable. */
data class TitledActionSheetBuilder(val label: String, val onClick: (() -> Unit)? = null, val header: Int? = null)

/**
 * Each getter reads its resource on every access in composition, so the values follow the current
 * configuration, such as night mode.
 */
object ColorResources {
    val azureRadiance450: Color
        @Composable get() = colorResource(R.color.azure_radiance_450)
    val ebony950: Color
        @Composable get() = colorResource(R.color.ebony_950)
    val newCardBg: Color
        @Composable get() = colorResource(R.color.new_card_bg)

    /**
     * Inside this object the unqualified colorResource calls resolve to this member, which
     * forwards to Compose's function.
     */
    @Composable
    fun colorResource(@ColorRes id: Int): Color = androidx.compose.ui.res.colorResource(id)

    @Composable
    fun primaryColor(): Color = colorResource(R.color.primary_color)

    /**
     * Returns new_card_bg, the same colour as newCardBg.
     */
    @Composable
    fun primaryDarkColor(): Color = colorResource(R.color.new_card_bg)

    @Composable
    fun primaryLightColor(): Color = colorResource(R.color.blue_ribbon_100)

    @Composable
    fun itemSelectedColor(): Color = colorResource(R.color.item_selected_color)

    /**
     * Returns ebony_950, the same colour as ebony950.
     */
    @Composable
    fun screenBackgroundColor(): Color = colorResource(R.color.ebony_950)
}

object DimenResources {
    @Composable
    fun dimenDpResource(@DimenRes id: Int): Dp = dimensionResource(id)

    /**
     * Gives the dimension as sp through textSizeResource, using the current density.
     */
    @Composable
    fun dimenSpResource(@DimenRes id: Int): TextUnit = textSizeResource(id)
}

object StringResources {
    @Composable
    fun stringResource(@StringRes id: Int): String = androidx.compose.ui.res.stringResource(id)
}

object BorderStrokeResources {
    /**
     * Returns foundation's BorderStroke for the given width and colour.
     */
    fun BorderStroke(width: Dp, color: Color) = androidx.compose.foundation.BorderStroke(width, color)
}

/** The app's card outline: the small shape with a 1dp ebony_50 border, content clipped to it. */
@Composable
fun Modifier.defaultCard(): Modifier = border(dimensionResource(R.dimen.size_1dp), colorResource(R.color.ebony_50), MaterialTheme.shapes.small)
    .clip(MaterialTheme.shapes.small)

/**
 * Fills the width only; the height still wraps the content.
 */
fun Modifier.fillColumn(): Modifier = fillMaxWidth()

@Composable
fun Modifier.dialogItemTopPadding(): Modifier = padding(top = dimensionResource(R.dimen.size_10dp))

/**
 * Clips drawing to shape; it adds no border or background.
 */
fun Modifier.withShape(shape: Shape): Modifier = clip(shape)
