/*
 * Shows the privacy settings screen, with the app lock status built from two stored integer
 * preferences. onCreate draws the layout edge to edge with system bar padding, sets fonts and
 * gives each row a listener built with this activity. onResume rebuilds the status text, so the
 * status stays current after the screen is left and reopened.
 */
package com.zoho.payments.screens.settings.privacySettings

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.zoho.`in`.pay.R
import com.zoho.`in`.pay.databinding.ActivityPrivacySettingsBinding
import com.zoho.payments.base.BaseActivity
import app.payments.session.FontCache
import applock.PreferenceStore
import listeners.AppLockClickListener
import listeners.BackClickListener
import listeners.GrievancePolicyClickListener
import listeners.PrivacyPolicyClickListener
import listeners.TermsOfServiceClickListener
import theme.ThemeUtils

class PrivacySettingsActivity: BaseActivity() {

    var binding : ActivityPrivacySettingsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is read first so that the status bar icons turn dark only when the theme is
        // light.
        val lightTheme = ThemeUtils.isLightTheme(this)
        enableEdgeToEdge()
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = lightTheme
        }
        // The theme is set before super.onCreate, since a theme applied after the views are
        // inflated does not style them.
        setTheme(R.style.Transparent_Theme_NoActionBarTheme)
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacySettingsBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        val root = binding!!.root
        // The padding is read once, outside the listener, so each inset pass starts from the
        // layout's own values. For example, a top padding of 8 plus a 24 px bar gives 32 every
        // time, rather than growing on each dispatch.
        val paddingLeft = root.paddingLeft
        val paddingTop = root.paddingTop
        val paddingRight = root.paddingRight
        val paddingBottom = root.paddingBottom
        // Keep the layout's own padding and add the system bar insets to it
        ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(paddingLeft + systemBars.left, paddingTop + systemBars.top, paddingRight + systemBars.right, paddingBottom + systemBars.bottom)
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
        WindowCompat.setDecorFitsSystemWindows(window, true)
        setSupportActionBar(binding?.toolbar)
        supportActionBar?.hide()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding?.toolbar?.navigationIcon?.setTint(getColor(R.color.icon_color))
        window.statusBarColor = getColor(R.color.ebony_25)

        binding?.settingsAppLockLayout?.visibility = View.VISIBLE
        binding?.settingsAppLockStatus?.text = getAppLockStatusText()

        val regularFont = FontCache.robotoRegular
        binding?.settingsAppLockStatus?.typeface = regularFont
        binding?.settingsAppLockDescription?.typeface = regularFont

        val mediumFont = FontCache.robotoMedium
        binding?.privacyTitle?.typeface = mediumFont
        binding?.settingsAppLockLabel?.typeface = mediumFont
        binding?.settingsOpenSourceLicenseLabel?.typeface = mediumFont

        binding?.toolbar?.setNavigationOnClickListener(BackClickListener(this))
        binding?.settingsPrivacyPolicyLayout?.setOnClickListener(PrivacyPolicyClickListener(this))
        binding?.settingsGreivancePolicyLayout?.setOnClickListener(GrievancePolicyClickListener(this))
        binding?.settingsTermsOfServiceLayout?.setOnClickListener(TermsOfServiceClickListener(this))
        binding?.settingsAppLockLayout?.setOnClickListener(AppLockClickListener(this))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item, not only the home arrow, goes back before the call is passed to the
        // superclass.
        super.onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The text is rebuilt here, so changes to the stored lock preferences since onCreate show
        // when the screen returns.
        binding?.settingsAppLockStatus?.text = getAppLockStatusText()
    }

    /**
     * The lock counts as on only when PASSCODE_STATUS is exactly 1; a missing key reads as -1 and
     * shows off. When on, WHICH_LOCK_STATUS values 0 to 3 add the delay text after ", ", and any
     * other value adds nothing. For example, a status of 1 and a lock value of 2 give the on
     * string, then ", ", then the five-minute string.
     */
    fun getAppLockStatusText(): String
    {
        var description:String=""
        if(PreferenceStore.getInt("PASSCODE_STATUS", -1) != 1)
        {
            description= getString(R.string.app_lock_status_off)
        }
        else
        {
            description = getString(R.string.app_lock_status_on) + ", "
            val isChequered = PreferenceStore.getInt("WHICH_LOCK_STATUS", -1)
            when(isChequered)
            {
                0 -> {
                    description = description + getString(R.string.app_lock_immediately)
                }
                1 -> {
                    description = description + getString(R.string.app_lock_after_1_minutes)
                }
                2 -> {
                    description = description + getString(R.string.app_lock_after_5_minutes)
                }
                3 -> {
                    description = description + getString(R.string.app_lock_after_10_minutes)
                }
            }

        }
        return description
    }

    companion object{
        const val DEFAULT_VALUE = 0
    }
}
