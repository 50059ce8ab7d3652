/*
 * Logs the user out through the payments session helper when invoked, treating the held activity
 * as an AppCompatActivity.
 */
package app.navigation

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import app.payments.session.PaymentsUtil

class ActivityAction(private val activity: Activity?) : (() -> Unit) {
    override operator fun invoke() {
        PaymentsUtil.performLogout(activity as AppCompatActivity)
    }
}
