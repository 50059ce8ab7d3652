/*
 * Builds the four settings rows (switch account, privacy and security, rate us and theme) as a
 * function of a card scope, process and an Int of flags. The theme action is a ToggleAction over
 * state wrapped in ClickForwarder. Each row gets a RouteActionHandler over its action, navigator
 * and context, and SettingsRow draws it with its localized title and a divider flag. Both actions
 * are kept through process.f and process.F, so later passes can reuse them.
 */
package app.settings

import android.content.Context
import androidx.compose.runtime.g2_2
import com.zoho.`in`.pay.R
import com.zoho.payments.navigation.Routes

/**
 * Rows of the settings card: switch account, privacy and security, rate us and theme.
 */
class MoreMenuContent : (Any?, Any?, Any?) -> Unit {
    constructor(
        context: Context,
        state: g2_2,
        navigator: e6.i0_2
    ) {
        this.context = context
        this.state = state
        this.navigator = navigator
    }

    val navigator: e6.i0_2
    val state: g2_2
    val context: Context

    override fun invoke(moreModuleCard: Any?, parent: Any?, flags: Any?) {
        moreModuleCard as c0.v_2
        val process = parent as androidx.compose.runtime.r_2

        val changedMask = flags as Int
        // When process.B returns false, process.t runs and no row is built. Its second argument is
        // false only when flags masked by 0x11 equal 16, so flags 16 gives false and flags 0 or 17
        // give true.
        if (!process.B(1 and changedMask, (0x11 and changedMask) != 16)) {
            process.t()
            return
        }

        var cache = process.f()
        val n = androidx.compose.runtime.r_2.a_2.a
        // A new ToggleAction is made only when process.f returns n; otherwise the returned value
        // is reused as the theme action.
        if (cache == n) {
            val toggleAction = ToggleAction(0, state)
            process.F(toggleAction)
            cache = toggleAction
        }

        val theme = cache as () -> Unit
        val navigation = arrayOf(
            Triple(
                R.drawable.ic_switch_organization,
                R.string.switch_account,
                SettingsAction.Navigate(Routes.SwitchOrg)
            ),
            Triple(
                R.drawable.ic_privacy_and_policy,
                R.string.privacy_and_security,
                SettingsAction.OpenPrivacy(PrivacyNavigator(0))
            ),
            Triple(
                R.drawable.ic_rate_us_icon,
                R.string.rate_us,
                SettingsAction.RateUs(RateUsAction(0, context))
            ),
            Triple(
                R.drawable.ic_theme,
                R.string.theme,
                SettingsAction.ChangeTheme(ClickForwarder(theme))
            )
        )
        val itemCount = navigation.size

        for (index in navigation.indices) {
            val item = navigation[index]
            val iconRes = item.first
            val labelRes = item.second
            val action = item.third

            val title = w2.g_2.b(process, labelRes)
            // Every row but the last gets a divider: with four rows, indices 0 to 2 give true and
            // index 3 gives false.
            val showDivider = index != itemCount.let {
                val ignored = itemCount - 1
                ignored
            }

            val actionChanged = process.k(action)
            val navigatorChanged = process.k(navigator)
            val contextChanged = process.k(context)
            // All three process.k calls run for every row before being combined, and the handler
            // is rebuilt when any of them is true or the cached value is n.
            val moreChanged = actionChanged or navigatorChanged or contextChanged
            var rowCache = process.f()
            val recomposeBlock = moreChanged || rowCache == n
            if (recomposeBlock) {
                val remembered = RouteActionHandler(action, navigator, context)
                process.F(remembered)
                rowCache = remembered
            }

            SettingsRow(
                iconRes,
                title,
                showDivider,
                rowCache as () -> Unit,
                process,
                0
            )
        }
    }
}
