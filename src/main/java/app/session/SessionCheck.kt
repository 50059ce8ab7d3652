package app.session

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.payments.AppDelegate

/**
 * Whether the sign-in session is active (a user is signed in).
 */
class SessionCheck {
    companion object {
        fun isActive(): Boolean = IAMOAuth2SDK.getInstance(AppDelegate.getInstance()).isSignedIn()
    }
}
