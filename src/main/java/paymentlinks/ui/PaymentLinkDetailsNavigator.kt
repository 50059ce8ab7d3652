/*
 * Navigates the given NavController to the details route built from a payment link id, wherever a
 * (String) -> Unit callback is expected.
 */
package paymentlinks.ui

import com.zoho.payments.screens.paymentLinks.navigation.PaymentLinksRoutes.PaymentLinkDetailsScreenRoute
import androidx.navigation.NavController

class PaymentLinkDetailsNavigator(private val navigator: NavController) : Function1<String, Unit> {
    override fun invoke(linkId: String) {
        val route = PaymentLinkDetailsScreenRoute(linkId)
        navigator.navigate(route)
    }
}
