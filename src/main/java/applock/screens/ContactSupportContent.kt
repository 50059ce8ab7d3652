/*
 * Draws the button row of the video KYC gate page: a support button that runs VideoKycQueryAction,
 * and a second button that runs PaymentsUiState to open the web app for the chosen org.
 */
package applock.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.ui.ActionButton
import app.ui.VerticalSpacer
import com.zoho.`in`.pay.R

/**
 * Draws two buttons in a row, contact_support and open_web_app, both acting on the context.
 */
@Composable
fun ContactSupportContent() {
    val context = LocalContext.current
    Row {
        // Each click handler is remembered with the context as its key, so recomposition reuses it
        // and a new context builds a fresh one.
        ActionButton(text = stringResource(R.string.contact_support),
                     containerColor = colorResource(R.color.new_card_bg),
                     borderColor = colorResource(R.color.ebony_150),
                     onClick = remember(context) { VideoKycQueryAction(context) })
        VerticalSpacer(R.dimen.size_16dp)
        ActionButton(text = stringResource(R.string.open_web_app),
                     contentColor = colorResource(R.color.primary_button_text_color),
                     onClick = remember(context) { PaymentsUiState(context) })
    }
}
