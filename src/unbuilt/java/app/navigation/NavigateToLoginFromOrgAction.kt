package app.navigation

import androidx.navigation.NavOptionsBuilder
import com.zoho.payments.navigation.Routes

class NavigateToLoginFromOrgAction : ((NavOptionsBuilder) -> Unit) {
    override operator fun invoke(options: NavOptionsBuilder) {
        // Pops to LoginScreen; further pop settings come from PopUpToLoginFromOrgOptions.
        options.popUpTo(Routes.LoginScreen, PopUpToLoginFromOrgOptions())
    }
}
