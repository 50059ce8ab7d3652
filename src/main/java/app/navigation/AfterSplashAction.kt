/*
 * Runs once the splash screen is done. It points the shared account manager at the service for the
 * signed-in user's data centre, then routes by login state. Both URLs are assigned before
 * navigating, so whichever screen follows already sees them. With no current user the location
 * part is empty, so the host ends right after the dot.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.`in`.pay.R
import com.zoho.payments.AppDelegate
import com.zoho.payments.navigation.Routes
import app.payments.session.AccessTokenUtil

class AfterSplashAction(private val isLoggedIn: MutableState<Boolean>, private val activity: FragmentActivity, private val navController: NavHostController) : (() -> Unit) {

    override fun invoke() {
        AppDelegate.getInstance().accountManager?.baseUrl = AccessTokenUtil.buildBaseUrl(activity)
        AppDelegate.getInstance().accountManager?.serviceUrl = "https://" + activity.getString(R.string.service_url) + "." + (IAMOAuth2SDK.getInstance(activity).currentUser?.dclData?.location ?: "")
        // Not logged in goes to the app-lock screen and logged in goes to the org list; both clear
        // the back stack through the login screen.
        if (!isLoggedIn.value) {
            navController.navigate(Routes.EnableAppLockScreen, NavigateToLoginAction())
        } else {
            navController.navigate(Routes.OrgListScreen, NavigateToLoginFromOrgAction())
        }
    }
}
