/*
 * Turns each text change into an InputText event for the form view model, for use as a (String) ->
 * Unit callback.
 */
package paymentlinks.ui

import events.PaymentLinkFormEvent
import paymentlinks.viewmodel.PaymentLinkFormViewModel

class InputTextForwarder(
    val actions: PaymentLinkFormViewModel
) : (String) -> Unit {
    override fun invoke(value: String) {
        actions.onEvent(PaymentLinkFormEvent.InputText(value))
    }

}
