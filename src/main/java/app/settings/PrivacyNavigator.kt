package app.settings

import android.content.Context
import android.content.Intent
import com.zoho.payments.MainActivity
import com.zoho.payments.screens.settings.privacySettings.PrivacySettingsActivity

/**
 * Kind 0 opens [PrivacySettingsActivity] when the given context is a [MainActivity];
 * other kinds take a Float and do nothing with it.
 */
class PrivacyNavigator(val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A non-Context argument throws here; a Context that is not a MainActivity opens
                // nothing.
                val activity = (p1 as Context) as? MainActivity
                activity?.startActivity(
                    Intent(activity, PrivacySettingsActivity::class.java)
                )
            }
            else -> p1 as Float
        }
    }
}
