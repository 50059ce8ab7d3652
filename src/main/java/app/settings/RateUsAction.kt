/*
 * Handles the rate-us click for kind 0: it resets current_rating_score in the UserPrefs
 * preferences to 0, then starts PaymentsRatingActivity with is_from_settings_screen set to true.
 * Any other kind does nothing.
 */
package app.settings

import android.content.Context
import android.content.Intent
import com.zoho.payments.MainActivity
import com.zoho.payments.base.PaymentsRatingActivity

/**
 * Kind 0 clears the current rating score and launches [PaymentsRatingActivity] from settings.
 */
class RateUsAction(val kind: Int, val target: Any?) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                p1 as Context
                // target must be a MainActivity, or this cast throws before the score is reset.
                val activity = target as MainActivity
                with(activity.applicationContext.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE).edit()) {
                    putInt("current_rating_score", 0)
                    apply()
                }
                activity.startActivity(
                    Intent(activity, PaymentsRatingActivity::class.java).apply {
                        putExtra("is_from_settings_screen", true)
                    }
                )
            }
        }
    }
}
