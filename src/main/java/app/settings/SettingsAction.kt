package app.settings

import com.zoho.payments.navigation.Routes

/**
 * What a settings row does: open a route, or hand the row's Context to its callback (privacy
 * screen, rating dialog, theme chooser).
 */
sealed class SettingsAction {
    data class Navigate(@JvmField val routes: Routes) : SettingsAction()
    class OpenPrivacy(@JvmField val callback: (Any?) -> Unit) : SettingsAction()
    class RateUs(@JvmField val callback: (Any?) -> Unit) : SettingsAction()
    class ChangeTheme(@JvmField val callback: (Any?) -> Unit) : SettingsAction()
}
