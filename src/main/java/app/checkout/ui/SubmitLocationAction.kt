/*
 * Handles the address form's submit: it checks the required Compose field states, then, depending
 * on the delivery availability state, either asks the view model to check the PIN code or launches
 * SaveAddressCoroutine in the view model's scope with values copied out of the states.
 */
package app.checkout.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.checkout.CheckoutViewModel
import app.checkout.DeliveryAvailability
import app.checkout.SaveAddressCoroutine
import com.zoho.payments.zplibrary.posTerminal.domain.model.State_
import kotlinx.coroutines.launch

internal class SubmitLocationAction(
    private val viewModel: CheckoutViewModel,
    private val requireLocation: Boolean,
    private val loading: MutableState<Boolean?>,
    private val locationName: MutableState<String>,
    private val contactPerson: MutableState<String>,
    private val contactNumber: MutableState<String>,
    private val addressLine1: MutableState<String>,
    private val city: MutableState<String>,
    private val stateValue: MutableState<State_?>,
    private val pinCode: MutableState<String>,
    private val uiState: MutableState<DeliveryAvailability?>,
    private val addressLine2: MutableState<String>
) : Function0<Unit> {

    //region Public functions

    override fun invoke() {
        // Loading becomes true before any check and is not reset on any of the early returns in
        // this method.
        loading.value = true
        // A blank required field or no selected state stops here without a message; the second
        // address line is optional and is not checked.
        if (
            locationName.value.isNullOrBlank() ||
            contactPerson.value.isNullOrBlank() ||
            contactNumber.value.isNullOrBlank() ||
            addressLine1.value.isNullOrBlank() ||
            city.value.isNullOrBlank() ||
            stateValue.value == null ||
            pinCode.value.isNullOrBlank()
        ) {
            return
        }
        // With Idle or Unavailable availability this submit only requests a PIN check; saving
        // needs uiState to hold some other DeliveryAvailability value.
        if (uiState.value is DeliveryAvailability.Idle || uiState.value is DeliveryAvailability.Unavailable) {
            viewModel.checkPinAvailability(pinCode.value.orEmpty())
            return
        }
        // Without requireLocation a valid, checked form ends here and nothing is saved.
        if (!requireLocation) {
            return
        }
        val enteredStreet = addressLine1.value.orEmpty()
        val enteredLocation = locationName.value.orEmpty()
        val enteredContactPerson = contactPerson.value.orEmpty()
        val enteredContactNumber = contactNumber.value.orEmpty()
        // A blank second line is sent as null, e.g. "  " becomes null while "Near gate" is kept
        // unchanged.
        val enteredLandmark = if (addressLine2.value.isNullOrBlank()) {
            null
        } else {
            addressLine2.value
        }
        val enteredCity = city.value.orEmpty()
        val enteredStateValue = stateValue.value?.value.orEmpty()
        val enteredStateFormattedValue = stateValue.value?.formattedValue.orEmpty()
        val enteredPinCode = pinCode.value.orEmpty()
        // Values are read into locals before launch, so later edits to the fields do not change
        // what the coroutine receives.
        viewModel.viewModelScope.launch(
            block = SaveAddressCoroutine(
                viewModel = viewModel,
                street = enteredStreet,
                landmark = enteredLandmark,
                city = enteredCity,
                contactPhone = enteredContactNumber,
                contactName = enteredContactPerson,
                locationName = enteredLocation,
                pinCode = enteredPinCode,
                state = enteredStateValue,
                formattedState = enteredStateFormattedValue
            )
        )
    }
    //endregion
}
