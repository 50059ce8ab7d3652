package app.payments.session

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK

/**
 * Hands the SDK's logout result to a TokenRefreshCallback as its implementers read it: a completed
 * sign-out is onFailure (the session is gone: the login screen), a failed one onSuccess (still
 * signed in: the try-again dialog).
 */
class LogOutListener(private val callback: AccessTokenUtil.TokenRefreshCallback) : IAMOAuth2SDK.OnLogoutListener {
    override fun onLogout() = callback.onFailure()

    override fun onLogoutError() = callback.onSuccess()
}
