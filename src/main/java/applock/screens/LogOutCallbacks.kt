package applock.screens

import android.content.Context
import androidx.navigation.NavController
import app.payments.session.AccessTokenUtil
import app.payments.session.PaymentsUtil
import com.zoho.`in`.pay.R
import com.zoho.payments.navigation.DialogRoutes

/**
 * Turns the result of the logout call into navigation. Success opens the common error dialog and
 * failure clears the user's data and restarts the app at the login screen, as Settings' sign-out does.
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
        PaymentsUtil.clearDataAndExitUser(context, false)
    }
}
