package app.accounts.ui

import android.content.Context

import app.auth.LogoutCallback

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK

import e6.i0_2

class LogOutAction(val context: Context, val navController: i0_2) : Function0<Any?> {
    /**
     * Each invocation builds a new navigator and callback, so no state is shared between logout
     * calls.
     */
    override fun invoke(): Any? {
        // Hands the navigator to the IAM SDK as the logout implementation
        val logOutImpl = LoginErrorNavigator(context, navController)
        IAMOAuth2SDK.a.a(context).k(LogoutCallback(logOutImpl))
        return Unit
    }
}
