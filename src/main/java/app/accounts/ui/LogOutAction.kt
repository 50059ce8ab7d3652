/*
 * Logs the user out through the IAM SDK as a no-argument function that returns Unit. Before
 * logout() is called, it registers a LogOutListener that wraps a LoginErrorNavigator for this
 * context and NavController.
 */
package app.accounts.ui

import android.content.Context

import androidx.navigation.NavController
import app.payments.session.LogOutListener

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK

class LogOutAction(val context: Context, val navController: NavController) : Function0<Any?> {
    override fun invoke(): Any? {
        // Hands the navigator to the IAM SDK as the logout implementation
        val logOutImpl = LoginErrorNavigator(context, navController)
        IAMOAuth2SDK.getInstance(context).run {
            setLogoutListener(LogOutListener(logOutImpl))
            logout()
        }
        return Unit
    }
}
