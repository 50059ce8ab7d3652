package app.checkout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import payments.ui.RequestRunner
import repository.DataRepository

class CheckoutViewModel(
    private val terminalRepository: DataRepository
) : ViewModel() {

    // ── State ──────────────────────────────────────────────────
    private val _addressListState = MutableStateFlow<AddressListState>(AddressListState.Loading)
    val addressListState = _addressListState.asStateFlow()

    private val _pinState = MutableStateFlow<DeliveryAvailability>(DeliveryAvailability.DeliveryIdle)
    val pinState = _pinState.asStateFlow()

    private val _saveState = MutableStateFlow<SaveState>(SaveState.Idle)
    val saveState = _saveState.asStateFlow()

    private val _statesState = MutableStateFlow<StatesState>(StatesState.Loading)
    val statesState = _statesState.asStateFlow()

    private val _selection = MutableStateFlow<PaymentSetupState>(PaymentSetupState.PaymentSetupIdle)
    val selection = _selection.asStateFlow()


    //Auto Load addresses and states on init
    init {
        // Separate coroutines let addresses and states load concurrently rather than one after
        // another.
        viewModelScope.launch { LoadAddressesCoroutine() }
        viewModelScope.launch { LoadStatesListCoroutine() }
    }

    // ── Check pin availability ─────────────────────────────────
    fun checkPinAvailability(pinCode: String) {
        // Shorter input is never sent; state drops back to Idle, clearing any earlier result.
        if (pinCode.length < 6) {
            _pinState.value = DeliveryAvailability.DeliveryIdle
            return
        }
        viewModelScope.launch {
            _pinState.value = DeliveryAvailability.DeliveryChecking
            // Available only when the territory list is non-empty; a null anywhere in that chain
            // counts as zero. A failed request resets to Idle rather than reporting Unavailable.
            RequestRunner.execute(
                request = { terminalRepository.checkPincodeServiceability(pinCode) },
                true,
                onResult = { response ->
                    _pinState.value = if ((response.zocommerce_territory_servicability?.zocommerce_territory_list?.size ?: 0) > 0)
                        DeliveryAvailability.DeliveryAvailable
                    else
                        DeliveryAvailability.DeliveryUnavailable("Pincode cannot delivered in this area.")
                },
                onError = {
                    _pinState.value = DeliveryAvailability.DeliveryIdle
                }
            )
        }
    }

    /**
     * Puts the payment setup selection back to its initial Idle value.
     */
    fun resetSelection() {
        _selection.value = PaymentSetupState.PaymentSetupIdle
    }

}
