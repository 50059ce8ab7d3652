/*
 * Sends submitted text to the form view model as a SubmitText event, whereas InputTextForwarder
 * sends each change as InputText.
 */
package paymentlinks.ui

import events.PaymentLinkFormEvent
import paymentlinks.viewmodel.PaymentLinkFormViewModel

class SubmitTextForwarder(
    val actions: PaymentLinkFormViewModel
) : (String) -> Unit {
    override fun invoke(value: String) {
        actions.onEvent(PaymentLinkFormEvent.SubmitText(value))
    }

}
