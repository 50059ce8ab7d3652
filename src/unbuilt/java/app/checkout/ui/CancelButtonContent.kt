/*
 * Draws the cancel label as ButtonText in the ebony_450 color, with the font size read from the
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
private fun CancelButtonContent() {
    ButtonText(
        text = stringResource(R.string.cancel),
        color = colorResource(R.color.ebony_450),
        fontSize = spResource(R.dimen.text_size_15sp),
    )
}
