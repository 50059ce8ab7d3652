package app.payments.comments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import payments.api.FeeApi

class EmailReceiptViewModel(
    val emailRepository: FeeApi
) : ViewModel() {

    /**
     * Starts Idle; emailReceipt moves it to Loading, then Success or Failure.
     */
    internal val _state = MutableStateFlow<EmailReceiptUiState>(EmailReceiptUiState.Idle)
    val stateFlow = _state.asStateFlow()
    val uiStateFlow get() = stateFlow
    internal val state get() = _state

    /** Emails the receipt of the record: to emails (comma separated), or with null to its own address. */
    fun sendEmailReceipt(emails: String?, module: String, id: String) {
        viewModelScope.launch { emailReceipt(emails, module, id) }
    }
}
