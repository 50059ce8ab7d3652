/*
 * Wraps the Material 3 checkbox so callers get app resource colours by default. The default colors
 * copy CheckboxDefaults.colors() and replace the checkmark, box and border colours, with the
 * unchecked border at half the alpha of the icon fill colour. Every other argument passes straight
 * through.
 */
package app.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.zoho.`in`.pay.R

/**
 * Material checkbox drawn with the app's checkmark, box and border colours.
 */
@Composable
fun Checkbox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    colors: CheckboxColors = CheckboxDefaults.colors().copy(
        checkedCheckmarkColor = colorResource(R.color.white),
        uncheckedCheckmarkColor = colorResource(R.color.white),
        checkedBoxColor = colorResource(R.color.item_selected_color),
        uncheckedBoxColor = colorResource(R.color.white),
        checkedBorderColor = colorResource(R.color.item_selected_color),
        uncheckedBorderColor = colorResource(R.color.icon_fill_color).copy(alpha = 0.5f)
    ),
    onCheckedChange: (Boolean) -> Unit
) {
    // The fully qualified name reaches the Material 3 composable, since an unqualified Checkbox
    // here would resolve to this same-named function and call itself. A caller that passes its own
    // colors skips the default copy, so none of the resource colours apply.
    androidx.compose.material3.Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        interactionSource = interactionSource
    )
}
