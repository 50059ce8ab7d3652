/*
 * Saves a new checkout address by marking the view model as saving and sending the address to the
 * repository. On success the address is added to the address list and selected, and on failure the
 * error goes into the save state.
 */
package app.checkout

import com.zoho.payments.zplibrary.posTerminal.domain.model.AddressObject
import kotlinx.coroutines.CoroutineScope
import payments.ui.RequestRunner

/**
 * Implements the suspend (CoroutineScope) -> Unit function type, so an instance can be passed
 * directly as a coroutine block.
 */
class SaveAddressCoroutine(private val viewModel: CheckoutViewModel,
                           private val street: String, private val landmark: String?,
                           private val city: String, private val contactPhone: String,
                           private val contactName: String, private val locationName: String,
                           private val pinCode: String, private val state: String,
                           private val formattedState: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.saveState.value = SaveState.Saving
        // formattedState is not sent; it is shown for the saved address.
        val addressObj = AddressObject(
            addressLineOne = street,
            addressLineTwo = landmark,
            city = city,
            contactNumber = contactPhone,
            contactPerson = contactName,
            locationName = locationName,
            pinCode = pinCode,
            state = state
        )
        // If the list isn't in Success, for example still loading or failed, the saved address
        // starts a new one-item list. With two addresses already loaded it becomes the third and
        // is selected. The new entry's id is the locationId returned by addAddress.
        RequestRunner.run(
            request = { viewModel.terminalRepository.addAddress(addressObj) },
            true,
            onSuccess = { location ->
                // The saved address joins the list and becomes the selected one.
                val address = CheckoutAddress(
                    location.locationId.orEmpty(), locationName, contactName, pinCode, street, landmark,
                    city, state, formattedState, null, contactPhone, null
                )
                val current = viewModel.addressListState.value
                val addresses = (current as? AddressListState.Success)?.addresses.orEmpty()
                viewModel.addressListState.value = AddressListState.Success(addresses + address, address)
                viewModel.saveState.value = SaveState.Success
            },
            onError = { viewModel.saveState.value = SaveState.Error(it.message) }
        )
    }
}
