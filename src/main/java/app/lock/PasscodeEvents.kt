/*
 * Holds a Context and reacts to passcode lock events; onForgotPin opens AppForceLogoutActivity
 * from that context.
 */
package app.lock

import android.content.Context
import android.content.Intent
import com.zoho.payments.ui.applock.AppForceLogoutActivity

class PasscodeEvents(val context: Context) {

    fun logSuccessAttempt(attempts: Int) {
    }

    fun onIdleTimeReachedWhileClick() {

    }

    fun onIdleTimeReached() {

    }

    fun logFingerprintOn() {

    }

    fun logAutoUnlocked() {
    }

    fun onPasscodeSet() {
    }

    fun addEvent(event: String, group: String) {
    }

    fun onForgotPin() {
        val intent = Intent(context, AppForceLogoutActivity::class.java)
        // The held context may not be an Activity, and starting an activity from a non-Activity
        // context requires NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }



}
