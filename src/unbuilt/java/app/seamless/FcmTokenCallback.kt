package app.seamless

import app.payments.session.TokenCallbackAdapter
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDKImpl
import com.zoho.accounts.zohoaccounts.pojo.SilentVerificationConfigs
import com.zoho.`in`.pay.R
import com.zoho.payments.AppDelegate
import ja.d_2
import ja.i_2
import nk.t_2

/**
 * Takes the FCM token task result and asks the IAM SDK to enhance scopes for the signed-in user,
 * passing true as the third argument.
 */
class FcmTokenCallback(private val source: ActivityHolder) : d_2 {

    override fun a(task: i_2) {
        val activity = source.activity
        // On success the task result is the token. On failure, enhancement still runs with an
        // empty token.
        if (task.l()) {
            val fcmToken = task.h() as String
            val callback = SeamlessEnhancementCallback(activity)
            IAMOAuth2SDK.getInstance(activity) as IAMOAuth2SDKImpl
            val user = IAMOAuth2SDKImpl.currentUser
            if (user != null) {
                val sdk = IAMOAuth2SDK.getInstance(activity)
                val projectId = activity.getString(R.string.fcm_cloud_project_id)
                sdk.enhanceScopes(
                    SilentVerificationConfigs(t_2.i(projectId), fcmToken),
                    user,
                    true,
                    TokenCallbackAdapter(callback)
                )
            } else {
                // The no_user error is ignored by SeamlessEnhancementCallback, so no prompt
                // follows.
                callback.onError(IAMErrorCodes.no_user)
            }
        } else {
            val message = "Fetching FCM registration token failed ${task.g()}"
            AppDelegate.AppDelegateAccess.getInstance()
            val callback = SeamlessEnhancementCallback(activity)
            IAMOAuth2SDK.getInstance(activity) as IAMOAuth2SDKImpl
            val user = IAMOAuth2SDKImpl.currentUser
            if (user != null) {
                val sdk = IAMOAuth2SDK.getInstance(activity)
                val projectId = activity.getString(R.string.fcm_cloud_project_id)
                sdk.enhanceScopes(
                    SilentVerificationConfigs(t_2.i(projectId), ""),
                    user,
                    true,
                    TokenCallbackAdapter(callback)
                )
            } else {
                // The same no_user handling applies when token fetching failed.
                callback.onError(IAMErrorCodes.no_user)
            }
        }
    }
}
