/*
 * Handles a click on the dialog: it clears the attempts-limit flag and starts the force-logout
 * activity from the delegate logger's context. It then returns RESULT_OK with
 * FORGOTPASSCODE_STATUS_MESSAGE 1 and closes both the passcode screen and the dialog.
 */
package applock

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import com.zoho.applock.PasscodeLockActivity
import com.zoho.payments.ui.applock.AppForceLogoutActivity

class MaxAttemptsClickListener(val activity: PasscodeLockActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        PreferenceStore.putBoolean("ATTEMPTS_LIMIT_REACHED", false)

        val context = AppLockConfig.appDelegateLogger.context
        val forceLogoutIntent = Intent(context, AppForceLogoutActivity::class.java)
        // A context that is not an activity needs this flag to start an activity.
        forceLogoutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(forceLogoutIntent)

        val exitLock = Intent()
        exitLock.putExtra("FORGOTPASSCODE_STATUS_MESSAGE", 1)
        activity.setResult(Activity.RESULT_OK, exitLock)
        activity.finish()
        dialog.dismiss()
    }
}
