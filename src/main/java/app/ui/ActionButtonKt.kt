/*
 * Two Compose buttons share one layout: a Material3 Button with zero elevation, a 1 dp border and
 * the given container color, holding a row with an optional icon, a spacer and a text label.
 * ActionButton lets a caller pass a whole TextStyle that replaces the font size. ActionTextButton
 * always builds its style from the font size alone and needs explicit container and content
 * colors. In both, the icon tint and the label color come from contentColor.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import com.zoho.`in`.pay.R

/**
 * icon is a drawable resource id and spacing is a dimension resource id, both resolved during
 * composition. Several defaults read the theme or resources, so they are evaluated each time the
 * function composes, not once.
 */
@Composable
fun ActionButton(modifier: Modifier = Modifier, text: String, iconModifier: Modifier = Modifier, icon: Int? = null, textStyle: TextStyle? = null,
                 containerColor: Color = ColorResources.azureRadiance450, contentColor: Color = ColorResources.ebony950, borderColor: Color = MaterialTheme.colorScheme.transparentColor,
                 contentPadding: PaddingValues = PaddingValues(dimensionResource(R.dimen.size_13dp)), enabled: Boolean = true, shape: Shape = MaterialTheme.shapes.small, spacing: Int = R.dimen.size_5dp,
                 fontSize: TextUnit? = textSizeResource(R.dimen.text_size_15sp), onClick: () -> Unit) {

    // Default, pressed and focused elevation are all zero, so the button stays flat in every
    // listed state. The border is always drawn, even when borderColor is the transparent default.
    Button(
        modifier = modifier,
        onClick = onClick,
        shape = shape,
        contentPadding = contentPadding,
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = containerColor.copy(alpha = 0.5f)
        ),
        border = BorderStrokeResources.BorderStroke(dimensionResource(R.dimen.size_1dp), borderColor),
        elevation = ButtonDefaults.buttonElevation(defaultElevation = dimensionResource(R.dimen.size_0dp), pressedElevation = dimensionResource(R.dimen.size_0dp), focusedElevation = dimensionResource(R.dimen.size_0dp)),
        enabled = enabled
    ) {
        // Centering the row vertically keeps an icon taller or shorter than the text level with
        // the label.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon and its trailing spacer appear only when icon is non-null. With no icon,
            // the text starts right at the content padding edge and spacing is never read.
            icon?.let {icon ->
                Icon(
                    modifier = iconModifier,
                    tint = contentColor,
                    painter = painterResource(id = icon),
                    contentDescription = ""
                )
                // spacing is a dimension resource id
                Spacer(modifier = Modifier.width(dimensionResource(spacing)))
            }
            // A non-null textStyle wins outright and fontSize is ignored. If both are null, the
            // style is built with TextUnit.Unspecified, so no size is set here.
            Text(
                text = text,
                color = contentColor,
                modifier = Modifier.align(Alignment.CenterVertically),
                style = textStyle ?: TextStyle(fontSize = fontSize ?: TextUnit.Unspecified)
            )
        }
    }
}

/**
 * Same layout as ActionButton, except that containerColor and contentColor have no defaults and
 * there is no textStyle parameter.
 */
@Composable
fun ActionTextButton(modifier: Modifier = Modifier, text: String, iconModifier: Modifier = Modifier, icon: Int? = null,
                     containerColor: Color, contentColor: Color,
                     borderColor: Color = MaterialTheme.colorScheme.transparentColor, contentPadding: PaddingValues = PaddingValues(dimensionResource(R.dimen.size_13dp)), enabled: Boolean = true,
                     shape: Shape = MaterialTheme.shapes.small, spacing: Int = R.dimen.size_5dp, fontSize: TextUnit? = textSizeResource(R.dimen.text_size_15sp), onClick: () -> Unit) {

    Button(
        modifier = modifier,
        onClick = onClick,
        shape = shape,
        contentPadding = contentPadding,
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = containerColor.copy(alpha = 0.5f)
        ),
        border = BorderStrokeResources.BorderStroke(dimensionResource(R.dimen.size_1dp), borderColor),
        elevation = ButtonDefaults.buttonElevation(defaultElevation = dimensionResource(R.dimen.size_0dp), pressedElevation = dimensionResource(R.dimen.size_0dp), focusedElevation = dimensionResource(R.dimen.size_0dp)),
        enabled = enabled,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            icon?.let{icon ->
                Icon(
                    modifier = iconModifier,
                    tint = contentColor,
                    painter = painterResource(id = icon),
                    contentDescription = ""
                )
                // spacing is a dimension resource id
                Spacer(modifier = Modifier.width(dimensionResource(spacing)))
            }

            // The style here always comes from fontSize only, so weight or family cannot be set
            // through this button. A null fontSize leaves the size unspecified.
            Text(
                text = text,
                color = contentColor,
                modifier = Modifier.align(Alignment.CenterVertically),
                style = TextStyle(fontSize = fontSize ?: TextUnit.Unspecified)
            )
        }
    }
}
