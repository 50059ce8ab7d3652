/*
 * Handles a click on the enhancement dialog by asking the IAM OAuth2 SDK to verify the signed-in
 * user silently again, this time with no push token and false as the third argument. The outcome
 * flows through EnhanceTokenCallback and TokenCallbackAdapter into a ScopeEnhancementCallback.
 * With no current user, that callback gets no_user directly and the SDK is not called.
 */
package app.seamless

import android.content.DialogInterface
import com.zoho.accounts.zohoaccounts.EnhanceTokenCallback
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDKImpl
import com.zoho.accounts.zohoaccounts.pojo.SilentVerificationConfigs
import com.zoho.`in`.pay.R
import com.zoho.payments.MainActivity
import app.payments.session.TokenCallbackAdapter

class EnhancementConfirmListener(
    private val activity: MainActivity
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val callback = ScopeEnhancementCallback()
        IAMOAuth2SDK.getInstance(activity) as IAMOAuth2SDKImpl
        val user = IAMOAuth2SDKImpl.currentUser
        if (user != null) {
            val sdk = IAMOAuth2SDK.getInstance(activity)
            val projectId = activity.getString(R.string.fcm_cloud_project_id)
            sdk.verifySilently(
                SilentVerificationConfigs(projectId.toLongOrNull(), null),
                user,
                false,
                EnhanceTokenCallback(TokenCallbackAdapter(callback))
            )
            return
        }
        callback.onError(IAMErrorCodes.no_user)
    }
}
