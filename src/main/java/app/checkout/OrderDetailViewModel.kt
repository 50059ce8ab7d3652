/*
 * Loads one order's details and exposes the outcome as a read-only StateFlow that moves from
 * Loading to Success or Error.
 */
package app.checkout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import repository.DataRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import payments.ui.RequestRunner

class OrderDetailViewModel(private val terminalRepository: DataRepository) : ViewModel() {
    /**
     * Starts in Loading, so observers show progress before any load is requested.
     */
    private val _uiState = MutableStateFlow<OrderLoadState>(OrderLoadState.Loading)
    val uiState: StateFlow<OrderLoadState> = _uiState.asStateFlow()

    fun loadOrderDetail(orderId: String) {
        // Runs in viewModelScope, so the request is cancelled when the view model is cleared.
        viewModelScope.launch {
            // Each call resets to Loading, so a reload clears the previous order or error first.
            _uiState.value = OrderLoadState.Loading

            RequestRunner.run(
                request = { terminalRepository.getTerminalOrderDetails(orderId) },
                true,
                onSuccess = { _uiState.value = OrderLoadState.Success(it) },
                onError = { _uiState.value = OrderLoadState.Error(it.message) }
            )
        }
    }

}
