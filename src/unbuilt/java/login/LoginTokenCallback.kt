package login

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDKImpl
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.IAMTokenCallback
import com.zoho.`in`.pay.R
import com.zoho.payments.AppDelegate
import app.payments.session.LogoutDialogContent
import app.payments.session.PaymentsUtil
import utils.ActivityUtils

/**
 * Routes the login result: success goes on or asks to log out, failure shows a dialog.
 */
class LoginTokenCallback(
    private val activity: FragmentActivity,
    private val onLoginSuccess: () -> Unit
) : IAMTokenCallback() {
    override fun b(iAMToken: IAMToken?) {
        // A null token or any status other than OK counts as failure.
        if (iAMToken?.c?.name == "OK") {
            val biometricState = IAMOAuth2SDK.a(AppDelegate.getInstance()).j()
            // Navigation starts before the URL check, so it happens for every successful token.
            ActivityUtils.navigateToBasedOnBiometricState(
                activity,
                TokenBiometricAction(0, activity),
                TokenFallbackAction(activity),
                biometricState
            )

            // The SDK instance must be the implementation class.
            IAMOAuth2SDK.a(activity) as IAMOAuth2SDKImpl
            // A missing URL becomes empty, which never matches and leads to the logout dialog.
            val url = IAMOAuth2SDKImpl.l?.e()?.a ?: ""
            // Only accounts whose URL contains the checked domain continue; others are offered a
            // logout.
            if (url.contains("zoho.in")) {
                onLoginSuccess()
                return
            }

            IAMOAuth2SDK.a(activity) as IAMOAuth2SDKImpl
            val loginEmailAddress = IAMOAuth2SDKImpl.l?.j ?: ""
            // The logout dialog replaces the screen only on an AppCompatActivity; otherwise
            // nothing is shown.
            if (activity is AppCompatActivity) {
                activity.setContent { LogoutDialogContent(activity, loginEmailAddress) }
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

    override fun c(iAMErrorCodes: IAMErrorCodes?) {
        // A null code shows nothing.
        if (iAMErrorCodes == null) return

        when {
            iAMErrorCodes.name == "NETWORK_ERROR" -> {
                val errorMsg = activity.getString(R.string.common_networkProblem)
                PaymentsUtil.showErrorDialog(activity, errorMsg)
            }
            // A user cancel shows no dialog; every other code offers the contact option.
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

    override fun d() {
        // nothing to do
    }
}
