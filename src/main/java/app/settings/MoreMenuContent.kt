package app.settings

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.zoho.`in`.pay.R
import com.zoho.payments.navigation.Routes

/**
 * Rows of the settings card: switch account, privacy and security, rate us and theme.
 */
@Composable
fun MoreMenuContent(
    context: Context,
    state: MutableState<Boolean>,
    navigator: NavController
) {
    // The theme row's action only sets state (the chooser's visibility) to true.
    val theme = remember { { state.value = true } }
    // Array order is display order; the last entry is drawn without a divider.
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
    for (index in navigation.indices) {
        val (iconRes, labelRes, action) = navigation[index]
        // The row handler is rebuilt when action, navigator or context changed.
        val onClick = remember(action, navigator, context) { RouteActionHandler(action, navigator, context) }
        SettingsRow(iconRes, stringResource(labelRes), index != navigation.size - 1, onClick)
    }
}
