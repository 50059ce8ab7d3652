package app.navigation

import androidx.navigation.NavOptionsBuilder
import com.zoho.payments.navigation.Routes

class NavigateToLoginAction : ((NavOptionsBuilder) -> Unit) {
    override operator fun invoke(options: NavOptionsBuilder) {
        // Pops to LoginScreen; further pop settings come from PopUpToLoginOptions.
        options.popUpTo(Routes.LoginScreen, PopUpToLoginOptions())
    }
}
