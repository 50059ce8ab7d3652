package app.payments.comments

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import payments.api.FeeApi

internal class EmailReceiptViewModel(
    val emailRepository: FeeApi
) : ViewModel() {

    /**
     * Starts Idle; emailReceipt moves it to Loading, then Success or Failure.
     */
    internal val _state = MutableStateFlow<EmailReceiptUiState>(EmailReceiptUiState.Idle)
    val stateFlow = _state.asStateFlow()
}
