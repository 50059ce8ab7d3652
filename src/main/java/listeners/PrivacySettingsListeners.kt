package listeners

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import app.activity.actions.LinkUtils
import com.zoho.applock.PasscodeSettingsActivity

/** Toolbar back of the privacy screen: goes back to where it was opened from. */
class BackClickListener(private val activity: ComponentActivity) : View.OnClickListener {
    override fun onClick(view: View?) = activity.onBackPressedDispatcher.onBackPressed()
}

/** Opens the privacy policy in a browser tab. */
class PrivacyPolicyClickListener(private val context: Context) : View.OnClickListener {
    override fun onClick(view: View?) = LinkUtils.openUrl(context, "https://payments.example/privacy.html")
}

/** Opens the terms of service in a browser tab. */
class TermsOfServiceClickListener(private val context: Context) : View.OnClickListener {
    override fun onClick(view: View?) = LinkUtils.openUrl(context, "https://terms.example/in/payments/terms.html")
}

/** Opens the grievance policy in a browser tab. */
class GrievancePolicyClickListener(private val context: Context) : View.OnClickListener {
    override fun onClick(view: View?) = LinkUtils.openUrl(context, "https://payments.example/grievance-policy.html")
}

/** Opens the app lock settings. */
class AppLockClickListener(private val context: Context) : View.OnClickListener {
    override fun onClick(view: View?) = context.startActivity(Intent(context, PasscodeSettingsActivity::class.java))
}
