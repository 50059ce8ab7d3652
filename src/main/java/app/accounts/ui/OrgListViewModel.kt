package app.accounts.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The account list of the org list screen; the fetch starts when the view model is made.
 */
class OrgListViewModel : ViewModel() {
    internal val state = MutableStateFlow<AccountListState>(AccountListState.Loading)
    val accounts: StateFlow<AccountListState> = state.asStateFlow()

    init {
        viewModelScope.launch { fetchAccounts() }
    }
}
