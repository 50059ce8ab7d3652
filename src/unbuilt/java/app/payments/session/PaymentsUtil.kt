package app.payments.session

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import appmeta.AppMetaManager
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDKImpl
import com.zoho.`in`.pay.R
import com.zoho.payments.AppDelegate
import com.zoho.payments.MainActivity
import com.zoho.payments.base.BaseActivity
import datacenter.DataCenter
import helper.RegionHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object PaymentsUtil {

    lateinit var progressDialog: ProgressDialog

    /**
     * ServicePrefs and the app-lock values are reset, then accountsKit and the AppMetaManager
     * store are dropped.
     */
    suspend fun clearServiceData(context: Context) {
        val editor = context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit()
        editor.clear()
        editor.apply()
        val appLock = AppDelegate.getInstance().appLock
        appLock.saveInt(0, "PASSCODE_STATUS")
        appLock.saveInt(0, "WHICH_LOCK_STATUS")
        appLock.saveInt(0, "FORGOTPASSCODE_STATUS_MESSAGE")
        appLock.saveInt(0, "ATTEMPTS")
        appLock.saveBoolean("ATTEMPTS_LIMIT_REACHED", false)
        appLock.saveInt(0, "FINGERPRINT_ENABLED")
        appLock.saveBoolean("HIDE_FROM_RECENTS", true)
        // commit() writes synchronously, unlike the apply() calls around it.
        appLock.getSharedPreferences().edit().remove("PIN").commit()
        val orgDataEditor =
            context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit()
        orgDataEditor.remove("org_id")
            .remove("org_name")
        orgDataEditor.apply()
        AppDelegate.getInstance().accountsKit = null
        AppMetaManager.store.clear()
    }

    /**
     * IN is eligible only when app meta lists services and neither listed name appears; missing
     * meta gives false. US is eligible only for status kyc_not_initiated. Other data centers are
     * never eligible.
     */
    fun isAccountEligible(): Boolean {
        RegionHelper()
        return when (AppMetaManager.dataCenter) {
            DataCenter.IN -> {
                val services = AppMetaManager.appMeta?.sharedMeta?.services ?: return false
                !services.any {
                    it.name == "ZohoPay" || it.name == "ZohoPaymentsPOS"
                }
            }

            DataCenter.US -> {
                AppMetaManager.appMeta?.account?.status?.equals("kyc_not_initiated") == true
            }

            else -> {
                false
            }

        }
    }

    /**
     * Outside US, true unless the status value is in the list. A missing appMeta or status yields
     * null, which is listed, so the result is false. US always gives false.
     */
    fun isKycCheckNeeded(): Boolean {
        RegionHelper()
        return if (AppMetaManager.dataCenter != DataCenter.US) {
            listOf(
                "under_review",
                "completed",
                "manually_declined",
                "manually_approved",
                null,
                ""
            ).none {
                it == AppMetaManager.appMeta?.account?.status?.value
            }
        } else {
            false
        }
    }

    /**
     * clearServiceData is launched on GlobalScope and not awaited. The dialog or restart below can
     * run before clearing finishes.
     */
    fun clearDataAndExitUser(context: Context, showInvalidTicket: Boolean) {
        GlobalScope.launch {
            clearServiceData(context)
        }
        // With true, a non-cancelable dialog is shown and MainActivity is not started here.
        if (showInvalidTicket) {
            val okListener: InvalidTicketOkListener =
                InvalidTicketOkListener(context)
            val string: String = context.resources.getString(R.string.common_invalid_ticket)
            val builder: androidx.appcompat.app.AlertDialog.Builder =
                androidx.appcompat.app.AlertDialog.Builder(context)
            builder.setTitle("")
            builder.setMessage(string)
            val dialog: androidx.appcompat.app.AlertDialog = builder.create()
            // -1 is AlertDialog.BUTTON_POSITIVE.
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
        // The new task clears the stack to MainActivity. finishAffinity needs context to be an
        // Activity.
        val i = Intent(context, MainActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(i)
        (context as Activity).finishAffinity()
    }

    fun initProgressDialog(
        context: Context,
    ) {
        // Each call replaces the shared instance, and setProgressVisible then acts on the new one
        // only.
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
        // A null listener still dismisses the dialog when the button is tapped.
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
     * Failures, including the uninitialized lateinit, are swallowed, so calling this before
     * initProgressDialog has no effect.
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

    /**
     * Only a BaseActivity that is neither finishing nor destroyed shows the dialog. Every other
     * case returns silently.
     */
    fun showErrorDialog(context: Context, message: String) {
        if (context !is BaseActivity ||
            context.isFinishing ||
            context.isDestroyed
        ) return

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
     * The progress dialog is shown first and hidden by a listener callback. With l non-null,
     * LogoutDialogListener handles the result. Otherwise data is cleared only when j() returns
     * false.
     */
    fun performLogout(context: Context) {
        PaymentsUtil.initProgressDialog(context)
        PaymentsUtil.setProgressVisible(true)
        IAMOAuth2SDK.a.a(context.applicationContext) as IAMOAuth2SDKImpl
        if (IAMOAuth2SDKImpl.l != null) {
            IAMOAuth2SDK.a.a(
                context.applicationContext
            )
                .k(
                    LogoutDialogListener(
                        context
                    )
                )
            return
        }
        if (!IAMOAuth2SDK.a.a(context.applicationContext)
                .j()
        ) {
            PaymentsUtil.clearDataAndExitUser(context, false)
        }

    }
}
