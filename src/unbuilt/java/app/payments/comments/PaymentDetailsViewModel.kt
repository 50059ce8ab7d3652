package app.payments.comments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import payments.api.PaymentApi
import payments.ui.RequestRunner

class PaymentDetailsViewModel(private val paymentsRepository: PaymentApi):ViewModel(){
    /**
     * Starts as Loading so the screen shows progress before any fetch result arrives.
     */
    private val mutableUiState = MutableStateFlow<PaymentDetailsState>(PaymentDetailsState.Loading)
    val uiState: StateFlow<PaymentDetailsState> = mutableUiState.asStateFlow()

    private val mutableFilterState = MutableStateFlow<PaymentFilterState>(PaymentFilterState.Default)
    val filterState: StateFlow<PaymentFilterState> = mutableFilterState.asStateFlow()

    /**
     * Each call launches a separate fetch without resetting to Loading. The fetch is cancelled
     * when viewModelScope is cleared.
     */
    fun initApiCall(paymentKey: String) {
        viewModelScope.launch {
            // Whichever callback runs replaces the whole state, so an error discards any earlier
            // Success.
            RequestRunner.run(
                { paymentsRepository.fetchTransactions(paymentKey) },
                catchErrorsLocally = true,
                onSuccess = { mutableUiState.value = PaymentDetailsState.Success(it) },
                onError = { mutableUiState.value = PaymentDetailsState.Error(it) }
            )
        }
    }
}
