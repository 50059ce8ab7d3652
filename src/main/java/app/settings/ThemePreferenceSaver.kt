package app.settings

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate

/**
 * Stores the selected [ThemeMode] and applies it as the app's default night mode.
 */
class ThemePreferenceSaver(val context: Context) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val theme = p1 as ThemeMode
        // Mode 0 is MODE_PRIVATE. The constant's name is stored, so renaming a ThemeMode constant
        // changes what is saved.
        val prefs = context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
        with(prefs.edit()) {
            putString("app_theme", theme.name)
            apply()
        }
        // Declaration order maps to follow-system, light and dark night modes.
        val mode = when (theme.ordinal) {
            // -1, 1 and 2 are AppCompatDelegate's MODE_NIGHT_FOLLOW_SYSTEM, MODE_NIGHT_NO and
            // MODE_NIGHT_YES; a fourth constant throws.
            0 -> -1
            1 -> 1
            2 -> 2
            else -> throw NoWhenBranchMatchedException()
        }
        AppCompatDelegate.setDefaultNightMode(mode)
    }
}
