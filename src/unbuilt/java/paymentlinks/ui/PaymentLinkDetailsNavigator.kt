package paymentlinks.ui

import com.zoho.payments.screens.paymentLinks.navigation.PaymentLinksRoutes.PaymentLinkDetailsScreenRoute
import e6.i0_2

/**
 * Opens the details screen for the given payment link id.
 */
class PaymentLinkDetailsNavigator(private val navigator: i0_2) : Function1<String, Unit> {
    override fun invoke(linkId: String) {
        val route = PaymentLinkDetailsScreenRoute(linkId)
        i0_2.c(navigator, route)
    }
}
