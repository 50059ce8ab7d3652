/*
 * Continues the flow once the FCM registration-token task completes, and in both outcomes it
 * starts silent verification of the current IAM user. The result goes through EnhanceTokenCallback
 * and TokenCallbackAdapter to a SeamlessEnhancementCallback, whose onError may show the confirm
 * dialog. A successful task passes its token, and a failed task passes an empty string in its
 * place. The activity is read from the ActivityHolder when the task completes, and with no current
 * user the callback receives no_user instead of any SDK call.
 */
package app.seamless

import app.payments.session.TokenCallbackAdapter
import com.zoho.accounts.zohoaccounts.EnhanceTokenCallback
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDKImpl
import com.zoho.accounts.zohoaccounts.pojo.SilentVerificationConfigs
import com.zoho.`in`.pay.R
import com.zoho.payments.AppDelegate
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class FcmTokenCallback(private val source: ActivityHolder) : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        val activity = source.activity
        if (task.isSuccessful) {
            val fcmToken = task.result
            val callback = SeamlessEnhancementCallback(activity)
            IAMOAuth2SDK.getInstance(activity) as IAMOAuth2SDKImpl
            val user = IAMOAuth2SDKImpl.currentUser
            if (user != null) {
                val sdk = IAMOAuth2SDK.getInstance(activity)
                // toLongOrNull turns a non-numeric resource into null, which is passed on
                // unchanged.
                val projectId = activity.getString(R.string.fcm_cloud_project_id)
                // The third argument is true here, where the dialog path passes false.
                sdk.verifySilently(
                    SilentVerificationConfigs(projectId.toLongOrNull(), fcmToken),
                    user,
                    true,
                    EnhanceTokenCallback(TokenCallbackAdapter(callback))
                )
            } else {
                callback.onError(IAMErrorCodes.no_user)
            }
        } else {
            val message = "Fetching FCM registration token failed ${task.exception}"
            AppDelegate.getInstance()
            val callback = SeamlessEnhancementCallback(activity)
            IAMOAuth2SDK.getInstance(activity) as IAMOAuth2SDKImpl
            val user = IAMOAuth2SDKImpl.currentUser
            if (user != null) {
                val sdk = IAMOAuth2SDK.getInstance(activity)
                val projectId = activity.getString(R.string.fcm_cloud_project_id)
                sdk.verifySilently(
                    SilentVerificationConfigs(projectId.toLongOrNull(), ""),
                    user,
                    true,
                    EnhanceTokenCallback(TokenCallbackAdapter(callback))
                )
            } else {
                callback.onError(IAMErrorCodes.no_user)
            }
        }
    }
}
