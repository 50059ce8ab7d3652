/*
 * Draws the done label as ButtonText in the action button color, with the font size read from the
 * 15sp dimension resource.
 */
package app.checkout.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.resources.spResource
import app.ui.ButtonText
import com.zoho.`in`.pay.R

@Composable
private fun DoneButtonContent() {
    ButtonText(
        text = stringResource(R.string.done),
        color = colorResource(R.color.action_button_color),
        fontSize = spResource(R.dimen.text_size_15sp),
    )
}
