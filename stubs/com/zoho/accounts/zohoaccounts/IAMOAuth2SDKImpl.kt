// Stand-in for the sign-in SDK's IAMOAuth2SDKImpl (outside code of the sign-in service, not in this
// tree). It is no OAuth client: it signs in one local user, kept in SharedPreferences across
// restarts, and hands out that user's token. Signed out until showLogin (or signIn) is called.
package com.zoho.accounts.zohoaccounts

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.FragmentActivity
import com.zoho.accounts.zohoaccounts.pojo.SilentVerificationConfigs
import com.zoho.accounts.zohoaccounts.utils.CheckAndLogoutCallBack
import java.util.UUID

class IAMOAuth2SDKImpl private constructor(context: Context) : IAMOAuth2SDK() {

    private val context: Context = context.applicationContext
    private val prefs: SharedPreferences =
        this.context.getSharedPreferences("iam_stand_in", Context.MODE_PRIVATE)
    private var scopes: String? = null
    private var appName: String? = null
    private var loginModels: List<ZIAMLoginModel> = emptyList()
    private var environmentType: EnvironmentType? = null
    private var logoutListener: OnLogoutListener? = null
    private var loggingEnabled = false

    override val currentUser: UserData?
        get() {
            val zuid = prefs.getString("zuid", null) ?: return null
            return UserData(
                zuid,
                prefs.getString("email", "")!!,
                prefs.getString("display_name", "")!!,
                prefs.getString("first_name", "")!!,
                prefs.getString("last_name", "")!!,
                DCLData(prefs.getString("location", "")!!),
            )
        }

    override fun init(scopes: String, appName: String) {
        this.scopes = scopes
        this.appName = appName
    }

    /**
     * Signs the local user in, with a new token, in the data centre at [location] (API calls go
     * to `https://<service_url>.<location>`).
     */
    fun signIn(location: String = LOCAL_LOCATION): UserData {
        prefs.edit()
            .putString("zuid", "1000")
            .putString("email", "merchant@$location")
            .putString("display_name", "Local Merchant")
            .putString("first_name", "Local")
            .putString("last_name", "Merchant")
            .putString("location", location)
            .putString("token", UUID.randomUUID().toString())
            .remove("ended")
            .remove("enhanced")
            .commit()
        return currentUser!!
    }

    /** Test hook: the sign-in is ended outside the app (revoked); later token requests fail. */
    fun endSignInElsewhere() {
        prefs.edit().putBoolean("ended", true).commit()
    }

    private fun tokenOf(userData: UserData): IAMToken {
        val token = prefs.getString("token", null)
        return when {
            token == null || userData.zuid != currentUser?.zuid -> IAMToken("", IAMErrorCodes.no_user)
            prefs.getBoolean("ended", false) -> IAMToken("", IAMErrorCodes.invalid_mobile_code)
            else -> IAMToken(token, IAMErrorCodes.OK)
        }
    }

    override fun getStringResource(context: Context, id: Int): String? = context.getString(id)

    override fun setLoginModels(loginModelList: List<ZIAMLoginModel>, environmentType: EnvironmentType?) {
        loginModels = loginModelList
        this.environmentType = environmentType
    }

    override fun findUser(emailId: String): UserData? = currentUser?.takeIf { it.email == emailId }

    override fun getTokenFor(currentUserEmailID: String): String? =
        findUser(currentUserEmailID)?.let { tokenOf(it).token }

    override fun getAccessToken(userData: UserData, oauthscope: String?): String? =
        tokenOf(userData).token.ifEmpty { null }

    override suspend fun refreshToken(userData: UserData): IAMToken = tokenOf(userData)

    override fun startSignIn(activity: Activity) {
        signIn()
    }

    override fun isSignedIn(): Boolean = currentUser != null

    override fun removeUser(userData: UserData) {
        if (userData.zuid == currentUser?.zuid) prefs.edit().clear().commit()
    }

    override fun requestToken(activity: FragmentActivity, callback: IAMTokenCallback) {
        val user = currentUser
        if (user == null) callback.onError(IAMErrorCodes.no_user) else callback.onSuccess(tokenOf(user))
    }

    /** Test hook: the sign-in server can't be reached, so a sign-out (which revokes the token there) fails. */
    var serverReachable: Boolean = true

    /** Signs the user out; with nobody signed in, or the sign-in server out of reach, the logout fails. */
    override fun logout() {
        if (currentUser == null || !serverReachable) {
            logoutListener?.onLogoutError()
            return
        }
        prefs.edit().clear().commit()
        logoutListener?.onLogout()
    }

    override fun verifySilently(
        silentVerificationConfigs: SilentVerificationConfigs,
        userData: UserData,
        isCacheEnabled: Boolean,
        tokenCallback: IAMTokenCallback
    ) {
        val token = tokenOf(userData)
        when {
            token.status != IAMErrorCodes.OK -> tokenCallback.onError(token.status)
            prefs.getBoolean("enhanced", false) -> tokenCallback.onError(IAMErrorCodes.scope_already_enhanced)
            // The automatic check (cache allowed) cannot verify the device without a push token.
            isCacheEnabled && silentVerificationConfigs.fcmToken.isNullOrBlank() ->
                tokenCallback.onError(IAMErrorCodes.seamless_enhance_failed)
            else -> {
                prefs.edit().putBoolean("enhanced", true).commit()
                tokenCallback.onSuccess(token)
            }
        }
    }

    override fun authenticate(userData: UserData, callback: CheckAndLogoutCallBack) {
        val token = tokenOf(userData)
        if (token.status == IAMErrorCodes.OK) callback.a(token) else callback.b()
    }

    override fun setLogoutListener(onLogoutListener: OnLogoutListener) {
        logoutListener = onLogoutListener
    }

    override fun setLoggingEnabled(enabled: Boolean) {
        loggingEnabled = enabled
    }

    /** Test hook: the data centre the login screen's sign-in puts the user in. */
    var signInLocation: String = LOCAL_LOCATION

    /** Signs the local user in and hands its token to the callback. */
    override fun showLogin(activity: FragmentActivity, callback: IAMTokenCallback) {
        callback.onSuccess(tokenOf(signIn(signInLocation)))
    }

    override fun isBiometricEnabled(): Boolean = false

    override fun isPinSet(): Boolean = false

    override fun saveToken(userData: UserData, iamToken: IAMToken?, tokenCallback: IAMTokenCallback) {
        if (iamToken == null || userData.zuid != currentUser?.zuid) {
            tokenCallback.onError(IAMErrorCodes.no_user)
            return
        }
        prefs.edit().putString("token", iamToken.token).commit()
        tokenCallback.onSuccess(iamToken)
    }

    companion object {
        /** The local user's data centre: contains zoho.in, and only this machine answers under it. */
        const val LOCAL_LOCATION = "zoho.in.localhost"

        private var instance: IAMOAuth2SDKImpl? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): IAMOAuth2SDKImpl =
            instance ?: IAMOAuth2SDKImpl(context).also { instance = it }

        /** The signed-in user of the instance, or null when signed out or before getInstance. */
        val currentUser: UserData?
            get() = instance?.currentUser
    }
}
