/*
 * Handles the outcome of an SDK logout started by performLogout. On success it clears service
 * data, restarts MainActivity without the invalid-ticket dialog and hides the shared progress
 * dialog; on failure it shows a plain failure alert and dismisses that progress dialog directly.
 */
package app.payments.session

import android.content.Context
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import applock.DismissDialogListener
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.`in`.pay.R

class LogoutDialogListener(
    private val context: Context,
) : IAMOAuth2SDK.OnLogoutListener {

    override fun onLogoutError() {
        try {
            val builder: androidx.appcompat.app.AlertDialog.Builder =
                androidx.appcompat.app.AlertDialog.Builder(context)
            builder.setMessage("Logout Failed")
            val alert: androidx.appcompat.app.AlertDialog = builder.create()
            alert.setButton(
                AlertDialog.BUTTON_POSITIVE,
                context.getString(R.string.common_ok),
                DismissDialogListener()
            )
            // Showing throws BadTokenException if the window is gone; the error is ignored so the
            // progress dialog below is still dismissed.
            alert.show()
        } catch (e: WindowManager.BadTokenException) {
        }
        try {
            PaymentsUtil.progressDialog.dismiss()
        } catch (e: Exception) {
        }
    }

    override fun onLogout() {
        PaymentsUtil.clearDataAndExitUser(
            context,
            false
        )
        PaymentsUtil.setProgressVisible(show = false)
    }
}
