/*
 * Declares the SDK's public contract for sign-in, token retrieval and refresh, logout, silent
 * verification and PIN or biometric checks, and hands out one shared implementation through its
 * companion. Callers reach it via getInstance, which obtains an IAMOAuth2SDKImpl from
 * IAMOAuth2SDKImpl.getInstance on first use and returns the cached object afterwards.
 */
package com.zoho.accounts.zohoaccounts

import android.app.Activity
import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.zoho.accounts.zohoaccounts.pojo.SilentVerificationConfigs
import com.zoho.accounts.zohoaccounts.utils.CheckAndLogoutCallBack

abstract class IAMOAuth2SDK {
    /**
     * Registered through setLogoutListener; a listener gets either onLogout or onLogoutError.
     */
    interface OnLogoutListener {
        fun onLogout()

        fun onLogoutError()
    }

    /**
     * Nullable, so callers must handle the case where the implementation has no current user.
     */
    abstract val currentUser: UserData?

    abstract fun init(scopes: String, appName: String)

    abstract fun getStringResource(context: Context, @StringRes id: Int): String?

    abstract fun setLoginModels(loginModelList: List<ZIAMLoginModel>, environmentType: EnvironmentType?)

    abstract fun findUser(emailId: String): UserData?

    abstract fun getTokenFor(currentUserEmailID: String): String?

    abstract fun getAccessToken(userData: UserData, oauthscope: String?): String?

    abstract suspend fun refreshToken(userData: UserData): IAMToken

    abstract fun startSignIn(activity: Activity)

    abstract fun isSignedIn(): Boolean

    abstract fun removeUser(userData: UserData)

    abstract fun requestToken(activity: FragmentActivity, callback: IAMTokenCallback)

    abstract fun logout()

    abstract fun verifySilently(
        silentVerificationConfigs: SilentVerificationConfigs,
        userData: UserData,
        isCacheEnabled: Boolean,
        tokenCallback: IAMTokenCallback
    )

    abstract fun authenticate(userData: UserData, callback: CheckAndLogoutCallBack)

    abstract fun setLogoutListener(onLogoutListener: OnLogoutListener)

    abstract fun setLoggingEnabled(enabled: Boolean)

    abstract fun showLogin(activity: FragmentActivity, callback: IAMTokenCallback)

    abstract fun isBiometricEnabled(): Boolean

    abstract fun isPinSet(): Boolean

    abstract fun saveToken(userData: UserData, iamToken: IAMToken?, tokenCallback: IAMTokenCallback)

    companion object {
        // Set only inside getInstance; typed as the implementation class and widened to
        // IAMOAuth2SDK on return.
        private var instance: IAMOAuth2SDKImpl? = null

        /**
         * Returns the shared SDK instance, creating it on first use.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context?): IAMOAuth2SDK {
            // The context is used only on this first creation and must be non-null then, or
            // context!! throws; later calls may pass null.
            if (instance == null) {
                instance = IAMOAuth2SDKImpl.getInstance(
                    context!!
                )
            }
            return instance!!
        }
    }
}
