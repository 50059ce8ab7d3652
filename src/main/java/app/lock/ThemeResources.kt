/*
 * Supplies theme colours and a shared typeface. Colours are resolved against a Context whose night
 * mode follows the user's saved theme preference. Every colour getter calls getThemedContext
 * afresh, and that call reads app_theme from the ServicePrefs preferences each time, so a changed
 * preference takes effect on the next read without rebuilding this object. The typeface comes from
 * FontCache and is filled from the application's assets on first use.
 */
package app.lock

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Typeface
import app.payments.session.FontCache
import app.settings.ThemeMode
import com.zoho.`in`.pay.R
import com.zoho.payments.AppDelegate

class ThemeResources {
    /**
     * Given at construction; every colour getter and getThemedContext read through it.
     */
    @SuppressLint("StaticFieldLeak")
    lateinit var context: Context

    constructor(context: Context) {
        this.context = context
    }

    val actionButtonColor get() = getThemedContext().getColor(R.color.action_button_color)
    val primaryTextColor get() = getThemedContext().getColor(R.color.ebony_950)
    val notificationRedColor get() =  getThemedContext().getColor(R.color.notification_red)
    val newCardBackgroundColor get() = getThemedContext().getColor(R.color.new_card_bg)
    val secondaryTextColor get() =  getThemedContext().getColor(R.color.ebony_950)

    // Loaded once from the application's assets and cached
    val appTypeface: Typeface?
        get() {
            if (FontCache.robotoRegular == null) {
                val applicationContext = AppDelegate.getInstance().applicationContext
                FontCache.robotoRegular = Typeface.createFromAsset(applicationContext.assets, "fonts/Roboto-Regular.ttf")
            }
            return FontCache.robotoRegular
        }

    fun getThemedContext(): Context {
        val prefs: SharedPreferences = context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
        // A missing key falls back to SYSTEM; valueOf throws IllegalArgumentException if the
        // stored string is not the name of a ThemeMode constant.
        val savedMode = prefs.getString("app_theme", ThemeMode.SYSTEM.name)!!
        val mode = ThemeMode.valueOf(savedMode)

        // SYSTEM keeps whatever night bits the current configuration already has, while LIGHT and
        // DARK force NO or YES.
        val nightModeFlag = when (mode) {
            ThemeMode.SYSTEM -> {
                context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            }
            ThemeMode.LIGHT -> {
                Configuration.UI_MODE_NIGHT_NO
            }
            ThemeMode.DARK -> {
                Configuration.UI_MODE_NIGHT_YES
            }
        }

        // A copy is made so the held context's own configuration is left unchanged.
        val configuration = Configuration(context.resources.configuration)
        // Only the night bits are cleared before the chosen flag is ORed in, so the UI mode type
        // bits stay as they were; for example, DARK turns a NIGHT_NO uiMode into NIGHT_YES with
        // the same type.
        configuration.uiMode = (configuration.uiMode and (Configuration.UI_MODE_NIGHT_MASK.inv())) or nightModeFlag

        return context.createConfigurationContext(configuration)
    }

}
