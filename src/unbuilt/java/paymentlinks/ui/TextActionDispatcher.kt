/*
 * Forwards a phone number string to the view model as a ShareText event, without checking its
 * format.
 */
package paymentlinks.ui

import event.PaymentLinkEvents
import paymentlinks.viewmodel.CreatePaymentLinkViewModel

class TextActionDispatcher(
    private val viewModel: CreatePaymentLinkViewModel,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        viewModel.onEvent(
            PaymentLinkEvents.ShareText(
                phoneNumber = p1
            )
        )
    }
}
