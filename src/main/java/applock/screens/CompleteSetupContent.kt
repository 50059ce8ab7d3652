/*
 * Draws one action button whose click handler is built from the current Android context.
 */
package applock.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.ui.ActionButton
import com.zoho.`in`.pay.R

/**
 * Draws a single complete_setup_in_web button whose click runs HelpLinkAction with the context.
 */
@Composable
fun CompleteSetupContent() {
    val context = LocalContext.current
    // remember keyed on context keeps one click handler across recompositions and builds a new one
    // only when the context changes.
    ActionButton(text = stringResource(R.string.complete_setup_in_web),
                 contentColor = colorResource(R.color.primary_button_text_color),
                 onClick = remember(context) { HelpLinkAction(context) })
}
