/*
 * Holds the payment-detail screen state as StateFlows and fills it from PaymentApi through
 * RequestRunner. initApiCall stores the key so refresh can repeat the same request, and
 * loadPayment is just another name for that call. The UI state starts as Loading and becomes
 * Success or Error when a request finishes. The filter state starts at Default and
 * onCommentsUpdate resets it to Default only after details have loaded.
 */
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
    private val mutableUiState = MutableStateFlow<PaymentDetailsState>(PaymentDetailsState.Loading)
    val uiState: StateFlow<PaymentDetailsState> = mutableUiState.asStateFlow()

    val mutableFilterState = MutableStateFlow<PaymentFilterState>(PaymentFilterState.Default)
    val filterState: StateFlow<PaymentFilterState> = mutableFilterState.asStateFlow()

    /**
     * Null until the first load, so refresh does nothing before that.
     */
    private var paymentId: String? = null

    fun initApiCall(paymentKey: String) {
        // Stored before launching, so refresh can retry this key even if the request fails.
        paymentId = paymentKey
        viewModelScope.launch {
            // The state is not set back to Loading here, so a reload keeps showing the last
            // Success or Error until it finishes.
            RequestRunner.run(
                { paymentsRepository.fetchPaymentDetails(paymentKey) },
                runOnMainThread = true,
                onSuccess = { mutableUiState.value = PaymentDetailsState.Success(it) },
                onError = { mutableUiState.value = PaymentDetailsState.Error(it.message) }
            )
        }
    }

    fun loadPayment(paymentKey: String) = initApiCall(paymentKey)

    /** Loads the same payment again. */
    fun refresh() {
        paymentId?.let { initApiCall(it) }
    }

    /** Shows the comments sheet again (Default), once the payment has loaded. */
    fun onCommentsUpdate() {
        if (uiState.value is PaymentDetailsState.Success) {
            mutableFilterState.value = PaymentFilterState.Default
        }
    }
}
