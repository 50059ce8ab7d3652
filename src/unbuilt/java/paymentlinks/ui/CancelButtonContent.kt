/*
 * Row content for a cancel button: the localized cancel label in the muted ebony_450 colour at
 * 15sp, read from resources so it follows the current locale and density.
 */
package paymentlinks.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.zoho.`in`.pay.R
import app.ui.AppText
import resources.textSizeResource

val CancelButtonContent: @Composable RowScope.() -> Unit = {
    AppText(
        text = stringResource(R.string.cancel),
        color = colorResource(R.color.ebony_450),
        fontSize = textSizeResource(R.dimen.text_size_15sp)
    )
}
