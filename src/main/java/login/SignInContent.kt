package login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import app.ui.ActionButton
import com.zoho.`in`.pay.R

/**
 * The sign-in button of the login screen's bottom bar.
 */
@Composable
fun SignInContent(activity: FragmentActivity, onLoginSuccess: () -> Unit) {
    // Reuse the remembered click action unless the activity or onLoginSuccess changed, so a
    // rebuilt action never calls outdated ones.
    val onClick = remember(activity, onLoginSuccess) { StartSignInAction(activity, onLoginSuccess) }
    ActionButton(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.new_card_bg), RectangleShape)
            .padding(dimensionResource(R.dimen.size_16dp))
            .navigationBarsPadding(),
        text = stringResource(R.string.sign_in),
        containerColor = colorResource(R.color.azure_radiance_450),
        contentColor = colorResource(R.color.primary_button_text_color),
        onClick = { onClick.invoke() },
    )
}
