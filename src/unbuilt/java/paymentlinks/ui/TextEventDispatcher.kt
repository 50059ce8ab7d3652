/*
 * Forwards each text value to the view model as a Text event, unchanged and unvalidated.
 */
package paymentlinks.ui

import event.PaymentLinkEvents
import paymentlinks.viewmodel.CreatePaymentLinkViewModel

class TextEventDispatcher(
    private val viewModel: CreatePaymentLinkViewModel,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        viewModel.onEvent(
            PaymentLinkEvents.Text(
                text = p1
            )
        )
    }
}
