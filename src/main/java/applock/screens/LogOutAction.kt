package applock.screens

import android.content.Context
import androidx.navigation.NavController
import app.payments.session.LogOutListener
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK

class LogOutAction(private val context: Context,
                   private val navController: NavController,
): () -> Unit {
    override fun invoke() {
        val logoutImpl = LogOutCallbacks(context,navController)
        // Each click builds new callbacks and hands them to the SDK's logout, wrapped in
        // LogOutListener.
        IAMOAuth2SDK.getInstance(context).run {
            setLogoutListener(LogOutListener(logoutImpl))
            logout()
        }
    }
}
