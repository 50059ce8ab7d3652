/*
 * Navigates to the payment link creation screen and passes the view model's current link as a JSON
 * string, or null when there is none.
 */
package paymentlinks.ui

import androidx.navigation.NavController
import com.zoho.payments.screens.paymentLinks.model.PaymentLinkNavHelper
import com.zoho.payments.screens.paymentLinks.navigation.PaymentLinksRoutes.PaymentLinksCreationScreen
import paymentlinks.viewmodel.PaymentLinksViewModel

class CreationScreenNavigator(
    private val navigator: NavController,
    private val linkState: PaymentLinksViewModel
) : () -> Unit {
    override fun invoke() {
        val basePage = linkState.paymentLink.value
        val paymentLinkId =
            if (basePage != null) {
                // Copies the link's fields into the nav helper by position, and the fifth argument
                // is always null, so that field never reaches the creation screen.
                PaymentLinkNavHelper.json.encodeToString(
                    PaymentLinkNavHelper.serializer(),
                    PaymentLinkNavHelper(
                        basePage.linkId,
                        basePage.amount,
                        basePage.description,
                        basePage.expiresOn,
                        null,
                        basePage.reference,
                        basePage.customerEmail,
                        basePage.customerPhone,
                        basePage.countryCode,
                        basePage.currency,
                        basePage.linkUrl
                    )
                )
            } else {
                null
            }
        // The link reaches the route only as this JSON text, taken when the call is made, so later
        // changes to the view model's link are not carried along.
        navigator.navigate(
            route = PaymentLinksCreationScreen(paymentLinkId)
        )
    }
}
