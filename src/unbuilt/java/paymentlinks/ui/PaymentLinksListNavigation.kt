/*
 * Calls a on its argument with a new PopUpToConfig and the PaymentLinksListScreen route.
 */
package paymentlinks.ui

import com.zoho.payments.screens.paymentLinks.navigation.PaymentLinksRoutes

class PaymentLinksListNavigation : (e6.j1_2) -> Unit {
    override fun invoke(p1: e6.j1_2) {
        val route = PaymentLinksRoutes.PaymentLinksListScreen
        p1.a(
            PopUpToConfig(),
            route
        )
    }
}
