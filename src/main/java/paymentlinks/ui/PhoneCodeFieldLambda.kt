package paymentlinks.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import app.ui.AppText
import com.zoho.`in`.pay.R

/**
 * Shows the selected dialing code inside a box.
 */
@Composable
fun CountryCodePicker(selectedCode: CountryDialingCode?) {
    Box {
        // Falls back to +91 when no code is selected. Only a null selection falls back; an empty
        // value string is shown as is.
        AppText(selectedCode?.value ?: "+91", color = colorResource(R.color.ebony_950))
    }
}
