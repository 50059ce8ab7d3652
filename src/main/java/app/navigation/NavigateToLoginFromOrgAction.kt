/*
 * Supplies the nav options used when the splash hands off to the org list, so login stays off the
 * back stack.
 */
package app.navigation

import androidx.navigation.NavOptionsBuilder
import com.zoho.payments.navigation.Routes

class NavigateToLoginFromOrgAction : ((NavOptionsBuilder) -> Unit) {
    override operator fun invoke(options: NavOptionsBuilder) {
        // Pops to LoginScreen; PopUpToInclusiveAction makes it inclusive.
        options.popUpTo(Routes.LoginScreen, PopUpToInclusiveAction())
    }
}
