package app.settings

/**
 * The app's theme choice, kept by name in ServicePrefs `app_theme`. The order matters: positions
 * 0/1/2 are follow-system/light/dark.
 */
enum class ThemeMode { SYSTEM, LIGHT, DARK }
