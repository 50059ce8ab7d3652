/*
 * Builds the login screen as a Scaffold. The sign-in controls are pinned as its bottom bar, and
 * the getting-started content fills the body, padded by the Scaffold so it clears that bar.
 */
package login

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.FragmentActivity
import com.zoho.`in`.pay.R

@Composable
fun LoginScreen(onLoginSuccess: () -> Unit, activity: FragmentActivity) {
    Scaffold(
        bottomBar = {
            SignInContent(
                activity = activity,
                onLoginSuccess = onLoginSuccess
            )
        },
        containerColor = colorResource(R.color.new_card_bg),
    ) { innerPadding ->
        GettingStartedScreen(innerPadding)
    }
}
