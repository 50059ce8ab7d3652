/*
 * Holds checkout screen state as flows. On creation it loads saved locations and the state list in
 * two separate coroutines, so either may finish first. Each request goes through RequestRunner,
 * whose success and error callbacks write into the matching flow. Pincode checks cancel any
 * earlier check and move pinState through Idle, Checking, Available or Unavailable. The address,
 * save and selection flows are public and mutable. payOrder hands this view model to an
 * OrderPaymentSession with the order's id, amount and currency, and resetSelection returns the
 * selection to Idle.
 */
package app.checkout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.zoho.payments.zplibrary.posTerminal.domain.model.DeviceOrderDetails
import com.zoho.payments.zplibrary.posTerminal.domain.model.TerminalReport
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import payments.ui.RequestRunner
import repository.DataRepository

class CheckoutViewModel(
    val terminalRepository: DataRepository
) : ViewModel() {

    // ── State ──────────────────────────────────────────────────
    // Public and mutable: the address, save and payment actions drive them.
    val addressListState = MutableStateFlow<AddressListState>(AddressListState.Loading)

    private val _pinState = MutableStateFlow<DeliveryAvailability>(DeliveryAvailability.Idle)
    val pinState = _pinState.asStateFlow()
    /**
     * Holds the latest pincode lookup so that the next call can cancel it before starting another.
     */
    private var pinCheckJob: Job? = null

    val saveState = MutableStateFlow<SaveState>(SaveState.Idle)

    private val _statesState = MutableStateFlow<StatesState>(StatesState.Loading)
    val statesState = _statesState.asStateFlow()

    val selection = MutableStateFlow<PaymentSetupState>(PaymentSetupState.Idle)


    //Auto Load addresses and states on init
    init {
        viewModelScope.launch { loadAddresses() }
        viewModelScope.launch { loadStates() }
    }

    /**
     * Loads the saved delivery locations; the first one is selected.
     */
    suspend fun loadAddresses() {
        // Reset to Loading first so that observers see Loading during a reload instead of the
        // previous result.
        addressListState.value = AddressListState.Loading
        RequestRunner.run(
            request = { terminalRepository.getTerminalLocationList() },
            true,
            onSuccess = { reports ->
                val addresses = reports.map { it.toCheckoutAddress() }
                addressListState.value = AddressListState.Success(addresses, addresses.firstOrNull())
            },
            onError = { addressListState.value = AddressListState.Error(it.message) }
        )
    }

    private suspend fun loadStates() {
        RequestRunner.run(
            request = { terminalRepository.getStatesList() },
            true,
            onSuccess = { _statesState.value = StatesState.Success(it.stateList.orEmpty()) },
            onError = { _statesState.value = StatesState.Error }
        )
    }

    // ── Check pin availability ─────────────────────────────────
    fun checkPinAvailability(pinCode: String) {
        pinCheckJob?.cancel()
        // Pincodes shorter than six characters are not sent; for example "5600" sets Idle and
        // returns, while "560001" starts a lookup.
        if (pinCode.length < 6) {
            _pinState.value = DeliveryAvailability.Idle
            return
        }
        pinCheckJob = viewModelScope.launch {
            _pinState.value = DeliveryAvailability.Checking
            RequestRunner.run(
                request = { terminalRepository.checkTerminalServiceAvailability(pinCode) },
                true,
                onSuccess = { response ->
                    if (isActive) _pinState.value = if ((response.zocommerce_territory_servicability?.zocommerce_territory_list?.size ?: 0) > 0)
                        DeliveryAvailability.Available
                    else
                        DeliveryAvailability.Unavailable("Pincode cannot delivered in this area.")
                },
                onError = {
                    if (isActive) _pinState.value = DeliveryAvailability.Idle
                }
            )
        }
    }

    /**
     * Sets up the payment of an order still pending payment (its detail screen's Proceed to pay).
     */
    fun payOrder(order: DeviceOrderDetails) {
        viewModelScope.launch {
            // A missing id, amount or currency becomes an empty string; the trailing parentheses
            // call the session object inside this view model's scope.
            OrderPaymentSession(this@CheckoutViewModel, order.deviceOrderId.orEmpty(), order.netAmount.orEmpty(), order.currency.orEmpty())()
        }
    }

    fun resetSelection() {
        selection.value = PaymentSetupState.Idle
    }

}

/**
 * A saved location as the cart shows it.
 */
internal fun TerminalReport.toCheckoutAddress() = CheckoutAddress(
    id = merchantTerminalLocationId.orEmpty(),
    locationName = locationName.orEmpty(),
    contactPerson = contactPerson.orEmpty(),
    pincode = pinCode.orEmpty(),
    addressLine1 = addressLineOne.orEmpty(),
    addressLine2 = addressLineTwo,
    city = city.orEmpty(),
    state = state.orEmpty(),
    stateFormatted = stateFormatted,
    country = country,
    contactNumber = contactNumber,
    status = status
)
