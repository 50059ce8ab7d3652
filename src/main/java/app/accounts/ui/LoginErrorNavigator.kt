/*
 * Navigates according to the result of a token refresh. A successful refresh opens a common error
 * dialog telling the user to try again, and a failed refresh sends the user to the login screen.
 */
package app.accounts.ui

import android.content.Context

import androidx.navigation.NavController

import app.payments.session.AccessTokenUtil

import com.zoho.`in`.pay.R
import com.zoho.payments.navigation.DialogRoutes
import com.zoho.payments.navigation.Routes

internal class LoginErrorNavigator(
    private val context: Context,
    private val navigator: NavController
): AccessTokenUtil.TokenRefreshCallback {
    override fun onSuccess() {
        navigator.navigate(
            DialogRoutes.CommonErrorDialog(context.getString(R.string.common_error_try_again_message))
        )
    }

    override fun onFailure() {
        navigator.navigate(Routes.LoginScreen)
    }
}
