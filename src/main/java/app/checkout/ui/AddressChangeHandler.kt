/*
 * Takes an address from a four-string callback, copies street, city and PIN into the form's
 * Compose state holders, selects the matching State_, and asks the view model to check a
 * six-character PIN.
 */
package app.checkout.ui

import androidx.compose.runtime.MutableState
import app.checkout.CheckoutViewModel
import com.zoho.payments.zplibrary.posTerminal.domain.model.State_

class AddressChangeHandler(
    private val states: List<State_>,
    private val viewModel: CheckoutViewModel,
    private val streetState: MutableState<String>,
    private val cityState: MutableState<String>,
    private val pinState: MutableState<String>,
    private val selectedState: MutableState<State_?>
) : Function4<String, String, String, String, Unit> {
    override fun invoke(street: String, city_: String, state_: String, pin: String) {
        streetState.value = street
        cityState.value = city_
        pinState.value = pin
        // Matches formattedValue ignoring case, so "kerala" selects "Kerala"; no match, or a null
        // formattedValue, sets the selection to null.
        selectedState.value =
            states.firstOrNull { it.formattedValue?.equals(state_, ignoreCase = true) == true }
        if (pin.length == 6) {
            viewModel.checkPinAvailability(pin)
        }
    }
}
