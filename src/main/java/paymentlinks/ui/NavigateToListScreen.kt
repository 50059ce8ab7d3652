/*
 * Pops the back stack up to and including the list screen, so that entry is removed before
 * navigating.
 */
package paymentlinks.ui

import androidx.navigation.NavOptionsBuilder
import com.zoho.payments.screens.paymentLinks.navigation.PaymentLinksRoutes.PaymentLinksListScreen

class NavigateToListScreen : (NavOptionsBuilder) -> Unit {
    override fun invoke(p1: NavOptionsBuilder) {
        p1.popUpTo(
            route = PaymentLinksListScreen
        ) { inclusive = true }
    }
}
