package applock.screens

import android.content.Context
import androidx.navigation.NavController
import app.payments.session.AccessTokenUtil
import com.zoho.`in`.pay.R
import com.zoho.payments.navigation.DialogRoutes
import com.zoho.payments.navigation.Routes

/**
 * Turns the result of the logout call into navigation. Success opens the common error dialog and
 * failure opens the login screen.
 */
class LogOutCallbacks(
    private val context: Context,
    private val navController: NavController,
) : AccessTokenUtil.TokenRefreshCallback {

    override fun onSuccess() {
        val commonErrorDialog = DialogRoutes.CommonErrorDialog(context.getString(R.string.common_error_try_again_message))
        navController.navigate(commonErrorDialog)
    }

    override fun onFailure() {
        navController.navigate(Routes.LoginScreen)
    }
}
