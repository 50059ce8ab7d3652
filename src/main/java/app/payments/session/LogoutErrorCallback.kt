/*
 * Answers a check-and-logout request. b clears data and shows the invalid-ticket dialog, while a
 * does so only for the invalid_mobile_code or no_user statuses and shows a generic retry error for
 * any other status; both hide the progress dialog last.
 */
package app.payments.session

import android.content.Context
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.utils.CheckAndLogoutCallBack
import com.zoho.`in`.pay.R
import java.util.HashMap

class LogoutErrorCallback(
    private val context: Context
) : CheckAndLogoutCallBack {


    override fun b() {
        PaymentsUtil.clearDataAndExitUser(
            context,
            true
        )
        PaymentsUtil.setProgressVisible(show = false)
    }

    override fun a(token: IAMToken?) {
        var code: IAMErrorCodes? = token?.status
        // A null token or a null status skips both dialogs and only hides the progress dialog.
        if (code != null) {
            if (code === IAMErrorCodes.invalid_mobile_code || code === IAMErrorCodes.no_user) {
                PaymentsUtil.clearDataAndExitUser(
                    context,
                    true
                )
            } else {
                PaymentsUtil.showErrorDialog(
                    context,
                    context.getString(R.string.common_error_try_again_message)
                )
            }
        }
        PaymentsUtil.setProgressVisible(show = false)
    }
}
