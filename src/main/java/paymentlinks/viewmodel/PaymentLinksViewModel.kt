/*
 * Backs one payment link's details screen. fetchPaymentLinkDetails shows the loader at once. Both
 * it and cancelPaymentLink then call the repository on viewModelScope and pass the result to show,
 * which sets uiState to Success or Error. Only a success also writes paymentLink, so that flow
 * keeps the last good link after any failure.
 */
package paymentlinks.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.payments.zplibrary.paymentlinks.data.network.model.PaymentLinkModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import paymentlinks.service.PaymentLinkRepository
import result.RepositoryResult

/** What the details screen shows: nothing yet, the loader, the link, or the error's message. */
sealed class PaymentLinkDetailsUiState {
    object Idle : PaymentLinkDetailsUiState()
    object Loading : PaymentLinkDetailsUiState()
    data class Success(val paymentLink: PaymentLinkModel) : PaymentLinkDetailsUiState()
    data class Error(val message: String) : PaymentLinkDetailsUiState()
}

/** One payment link's details: fetched by id, and cancelled. */
class PaymentLinksViewModel(private val repository: PaymentLinkRepository) : ViewModel() {

    /**
     * Compose state rather than a flow; it stays Idle until the first fetch starts.
     */
    val uiState = mutableStateOf<PaymentLinkDetailsUiState>(PaymentLinkDetailsUiState.Idle)

    private val mutablePaymentLink = MutableStateFlow<PaymentLinkModel?>(null)
    val paymentLink: StateFlow<PaymentLinkModel?> = mutablePaymentLink

    fun fetchPaymentLinkDetails(id: String) {
        uiState.value = PaymentLinkDetailsUiState.Loading
        viewModelScope.launch { show(repository.getPaymentLinkDetails(id)) }
    }

    /** Cancels the link; the details then show it with its new status. */
    fun cancelPaymentLink(id: String) {
        // uiState is not set to Loading here, so the current link stays on screen until the result
        // replaces it; on failure the Error state takes its place.
        viewModelScope.launch { show(repository.updatePaymentLinkStatus(id)) }
    }

    private fun show(result: RepositoryResult<PaymentLinkModel>) {
        when (result) {
            is RepositoryResult.RepositorySuccess -> {
                mutablePaymentLink.value = result.data
                uiState.value = PaymentLinkDetailsUiState.Success(result.data)
            }
            is RepositoryResult.RepositoryError -> uiState.value = PaymentLinkDetailsUiState.Error(result.error.message)
        }
    }
}

