package app.settings

import android.content.Context
import android.content.res.Configuration

/**
 * The app theme stored by name under ServicePrefs `app_theme`; positions 0/1/2 are follow-system,
 * light and dark.
 */
enum class ThemeMode {
    SYSTEM,
    LIGHT,
    DARK,
}

/**
 * Whether [context] shows the light theme (its night mode is not on).
 */
fun isLightTheme(context: Context): Boolean =
    (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES
