package app.checkout

import app.checkout.ui.ActionHandler
import com.zoho.payments.zplibrary.posTerminal.domain.model.AddressObject
import payments.ui.RequestRunner

class SaveAddressCoroutine(private val viewModel: CheckoutViewModel,
                           private val addressLine1: String, private val addressLine2: String,
                           private val city: String, private val state: String, private val country: String,
                           private val postalCode: String, private val phoneNumber: String,
                           private val contactName: String, private val contactEmail: String) {
    suspend operator fun invoke() {
        // Saving is set before the request starts, so observers see it for the whole call.
        viewModel.saveState.value = SaveState.Saving
        // contactEmail is not part of the saved address; it reaches only the success callback.
        val addressObj = AddressObject(
            address_line_1 = addressLine1,
            address_line_2 = addressLine2,
            city = city,
            state = state,
            country = country,
            postal_code = postalCode,
            phone = phoneNumber,
            contact_name = contactName
        )
        RequestRunner.execute(
            apiFetch = { viewModel.terminalRepository.saveAddress(addressObj) },
            true,
            onSuccess = AddressLocationCallback(
                postalCode, country, phoneNumber, addressLine1, addressLine2,
                city, contactName, contactEmail, state, viewModel
            ),
            onError = ActionHandler(1, viewModel)
        )
    }
}
