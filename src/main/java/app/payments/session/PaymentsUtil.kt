/*
 * Holds shared session helpers: one progress dialog, alert builders, eligibility checks against
 * the loaded AppConfig, and the logout flow. performLogout shows the progress dialog and hands the
 * SDK result to LogoutDialogListener. That listener and LogoutErrorCallback call
 * clearDataAndExitUser on the paths that end the session, and it wipes stored data in the
 * background and then either shows an invalid-ticket dialog or restarts MainActivity.
 */
package app.payments.session

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDKImpl
import com.zoho.`in`.pay.R
import com.zoho.payments.MainActivity
import com.zoho.payments.base.BaseActivity
import applock.PreferenceStore
import config.AppConfig
import datacenter.DataCenter
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object PaymentsUtil {

    /**
     * One dialog is shared by every caller and replaced on each initProgressDialog call. Until the
     * first call any access throws, and the try blocks around show and dismiss swallow that.
     */
    lateinit var progressDialog: ProgressDialog

    /**
     * ServicePrefs and the app-lock values are reset, then the loaded app meta is dropped.
     */
    suspend fun clearServiceData(context: Context) {
        val editor = context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit()
        editor.clear()
        editor.apply()
        // The app-lock counters and flags go back to zero or false, while HIDE_FROM_RECENTS is set
        // to true.
        PreferenceStore.putInt(0, "PASSCODE_STATUS")
        PreferenceStore.putInt(0, "WHICH_LOCK_STATUS")
        PreferenceStore.putInt(0, "FORGOTPASSCODE_STATUS_MESSAGE")
        PreferenceStore.putInt(0, "ATTEMPTS")
        PreferenceStore.putBoolean("ATTEMPTS_LIMIT_REACHED", false)
        PreferenceStore.putInt(0, "FINGERPRINT_ENABLED")
        PreferenceStore.putBoolean("HIDE_FROM_RECENTS", true)
        // commit writes the PIN removal synchronously, unlike the apply calls above.
        PreferenceStore.getPreferences().edit().remove("PIN").commit()
        val orgDataEditor =
            context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit()
        orgDataEditor.remove("org_id")
            .remove("org_name")
        orgDataEditor.apply()
        AppConfig.clear()
    }

    /**
     * Eligibility depends on the data center. For IN, an account is eligible only when service
     * meta is loaded and no entry carries either of the two listed service names. For US, it is
     * eligible only when the account status is kyc_not_initiated, and any other data center is
     * never eligible.
     */
    fun isAccountEligible(): Boolean {
        return when (AppConfig.dataCenter) {
            DataCenter.IN -> {
                val services = AppConfig.appMeta?.sharedMeta?.serviceMeta ?: return false
                !services.any {
                    it.serviceName == "ZohoPay" || it.serviceName == "ZohoPaymentsPOS"
                }
            }

            DataCenter.US -> {
                AppConfig.appMeta?.account?.status?.accountStatus == "kyc_not_initiated"
            }

            else -> {
                false
            }

        }
    }

    /**
     * Outside the US, a check is needed when the account status is none of the listed values, so a
     * null or empty status gives false. For example, kyc_not_initiated gives true and completed
     * gives false, and the US always gives false.
     */
    fun isKycCheckNeeded(): Boolean {
        return if (AppConfig.dataCenter != DataCenter.US) {
            listOf(
                "under_review",
                "completed",
                "manually_declined",
                "manually_approved",
                null,
                ""
            ).none {
                it == AppConfig.appMeta?.account?.status?.accountStatus
            }
        } else {
            false
        }
    }

    fun clearDataAndExitUser(context: Context, showInvalidTicket: Boolean) {
        // launch returns at once, so the clear runs alongside the dialog or restart below instead
        // of before it.
        GlobalScope.launch {
            clearServiceData(context)
        }
        if (showInvalidTicket) {
            // With the flag set, a non-cancelable dialog is shown whose OK button (-1 is
            // BUTTON_POSITIVE) runs RestartAppListener, and the method returns without restarting
            // on its own.
            val okListener: RestartAppListener =
                RestartAppListener(context)
            val string: String = context.resources.getString(R.string.common_invalid_ticket)
            val builder: androidx.appcompat.app.AlertDialog.Builder =
                androidx.appcompat.app.AlertDialog.Builder(context)
            builder.setTitle("")
            builder.setMessage(string)
            val dialog: androidx.appcompat.app.AlertDialog = builder.create()
            dialog.setButton(
                -1,
                context.getString(R.string.common_ok), okListener
            )
            dialog.setCancelable(false)
            dialog.setCancelable(false)
            try {
                dialog.show()
            } catch (e1: WindowManager.BadTokenException) {
            }
            return
        }
        // Restarts MainActivity at the top of a new task and finishes every activity in the
        // affinity; the context must be an Activity or the cast throws.
        val i = Intent(context, MainActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(i)
        (context as Activity).finishAffinity()
    }

    /**
     * The dialog can't be dismissed by touch or back, so it stays until setProgressVisible(false)
     * or a direct dismiss.
     */
    fun initProgressDialog(
        context: Context,
    ) {
        progressDialog = ProgressDialog(context)
        progressDialog.setMessage(context.getString(R.string.common_loding_message))
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.setCancelable(false)
    }

    fun showConfirmDialog(
        context: Context,
        title: String,
        message: String,
        positiveTextRes: Int,
        negativeTextRes: Int,
        positiveListener: DialogInterface.OnClickListener
    ) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(message)
        val alertDialog: AlertDialog = builder.create()
        alertDialog.setCancelable(true)
        alertDialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            context.getString(positiveTextRes),
            positiveListener
        )
        alertDialog.setButton(
            AlertDialog.BUTTON_NEGATIVE,
            context.getString(negativeTextRes), null as DialogInterface.OnClickListener?
        )
        alertDialog.setOnDismissListener(null)
        try {
            alertDialog.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Any failure, such as a dialog that was never created, is ignored, so calling this at the
     * wrong time has no visible effect.
     */
    fun setProgressVisible(show: Boolean) {
        try {
            if (show) {
                progressDialog.show()
            } else {
                progressDialog.dismiss()
            }
        } catch (e: Exception) {
        }
    }

    fun showErrorDialog(context: Context, message: String) {
        // Returns silently unless the context is a BaseActivity that is neither finishing nor
        // destroyed, which keeps the dialog from being shown on a dead window token.
        if (context !is BaseActivity ||
            context.isFinishing ||
            context.isDestroyed
        ) return

        // Both listeners are empty, so tapping OK only closes the dialog.
        val onOkClick = DialogInterface.OnClickListener { _, _ -> }
        val onDismiss = DialogInterface.OnDismissListener { }

        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setMessage(message)
        val alertDialog = alertDialogBuilder.create()
        alertDialog.setButton(
            android.app.AlertDialog.BUTTON_POSITIVE,
            context.getString(R.string.common_ok), onOkClick
        )
        alertDialog.setOnDismissListener(onDismiss)
        alertDialog.show()
    }

    /**
     * The progress dialog is shown first and hidden by a listener callback. With a current user,
     * LogoutDialogListener handles the result. Otherwise data is cleared only when not signed in.
     */
    fun performLogout(context: Context) {
        PaymentsUtil.initProgressDialog(context)
        PaymentsUtil.setProgressVisible(true)
        IAMOAuth2SDK.getInstance(context.applicationContext) as IAMOAuth2SDKImpl
        if (IAMOAuth2SDKImpl.currentUser != null) {
            IAMOAuth2SDK.getInstance(
                context.applicationContext
            ).run {
                setLogoutListener(
                    LogoutDialogListener(
                        context
                    )
                )
                logout()
            }
            return
        }
        if (!IAMOAuth2SDK.getInstance(context.applicationContext)
                .isSignedIn()
        ) {
            PaymentsUtil.clearDataAndExitUser(context, false)
        }

    }
}
