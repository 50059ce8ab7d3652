/*
 * Filters PIN input. Text longer than six characters is dropped; other text is stored, resets the
 * delivery status to idle, and starts an availability check when it is exactly six characters
 * long.
 */
package app.checkout.ui

import androidx.compose.runtime.MutableState
import app.checkout.CheckoutViewModel
import app.checkout.DeliveryAvailability

class PinInputHandler(
    private val viewModel: CheckoutViewModel,
    private val pinState: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(pin: String) {
        if (pin.length <= 6) {
            pinState.value = pin
            viewModel.pinState.value = DeliveryAvailability.DeliveryIdle
            if (pin.length == 6) {
                viewModel.checkPinAvailability(pin)
            }
        }
    }
}
