/*
 * Row content for a done button: the localized done label at 15sp, the same size as the cancel
 * content but in action_button_color.
 */
package paymentlinks.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.zoho.`in`.pay.R
import app.ui.AppText
import resources.textSizeResource

val DoneButtonContent: @Composable RowScope.() -> Unit = {
    AppText(
        text = stringResource(R.string.done),
        color = colorResource(R.color.action_button_color),
        fontSize = textSizeResource(R.dimen.text_size_15sp)
    )
}
