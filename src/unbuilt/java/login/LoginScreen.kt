package login

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.FragmentActivity
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.`in`.pay.R
import com.zoho.payments.AppDelegate
import utils.ActivityUtils

@Composable
fun LoginScreen(onLoginSuccess: () -> Unit, activity: FragmentActivity) {

    // Keyed on Unit, so the biometric check runs once on entering composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        val biometricState = IAMOAuth2SDK.a(AppDelegate.getInstance()).j()
        ActivityUtils.navigateToBasedOnBiometricState(
            activity,
            LoginBiometricAction(0, activity),
            LoginFallbackAction(0, activity),
            biometricState
        )
    }
    
    // Sign-in controls sit in the bottom bar, and the body receives padding so it is not covered.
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
