/*
 * Reacts to the outcome of an IAM token request. An OK token proceeds to onLoginSuccess only when
 * the current user's data location contains "zoho.in". Otherwise the activity's content is
 * replaced with a logout dialog for that user's email. A non-OK status, or an error other than
 * network or "user_cancelled", shows a login-failed dialog with a contact-us option.
 */
package login

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.payments.session.LogoutDialogContent
import app.payments.session.PaymentsUtil
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDKImpl
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.IAMTokenCallback
import com.zoho.`in`.pay.R

class LoginTokenCallback(
    private val activity: FragmentActivity,
    private val onLoginSuccess: () -> Unit
) : IAMTokenCallback() {
    override fun onSuccess(iAMToken: IAMToken) {
        // Any status other than OK counts as failure.
        if (iAMToken.status.name == "OK") {
            // The SDK instance must be the implementation class.
            IAMOAuth2SDK.getInstance(activity) as IAMOAuth2SDKImpl
            // A missing user or location yields "", which fails the check below and falls through
            // to the logout path.
            val url = IAMOAuth2SDKImpl.currentUser?.dclData?.location ?: ""
            if (url.contains("zoho.in")) {
                onLoginSuccess()
                return
            }

            IAMOAuth2SDK.getInstance(activity) as IAMOAuth2SDKImpl
            val loginEmailAddress = IAMOAuth2SDKImpl.currentUser?.email ?: ""
            // For any other activity type nothing is shown, and onLoginSuccess never runs.
            if (activity is AppCompatActivity) {
                activity.setContent { LogoutDialogContent(activity, loginEmailAddress).invoke() }
            }
        } else {
            PaymentsUtil.showConfirmDialog(
                activity,
                activity.getString(R.string.login_failed),
                activity.getString(R.string.login_failed_message),
                R.string.contact_us,
                R.string.common_ok,
                SupportEmailClickListener(iAMToken, activity)
            )
        }
    }

    override fun onError(iAMErrorCodes: IAMErrorCodes) {
        when {
            iAMErrorCodes.name == "NETWORK_ERROR" -> {
                val errorMsg = activity.getString(R.string.common_networkProblem)
                // A network error gets a plain error dialog without the contact-us option.
                PaymentsUtil.showErrorDialog(activity, errorMsg)
            }
            // An error with this exact name shows nothing at all.
            iAMErrorCodes.name != "user_cancelled" -> {
                PaymentsUtil.showConfirmDialog(
                    activity,
                    activity.getString(R.string.login_failed),
                    activity.getString(R.string.login_failed_message),
                    R.string.contact_us,
                    R.string.common_ok,
                    ErrorEmailClickListener(iAMErrorCodes, activity)
                )
            }
        }
    }

    /**
     * Cancelling leaves the screen unchanged, with no dialog and no callback.
     */
    override fun onCancel() {
        // nothing to do
    }
}
