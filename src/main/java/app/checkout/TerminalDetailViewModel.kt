package app.checkout

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import repository.DataRepository

/**
 * The state of one terminal's detail screen; LoadTerminalDetail fills it.
 */
class TerminalDetailViewModel(
    val terminalRepository: DataRepository
) : ViewModel() {
    val state = MutableStateFlow<TerminalDetailState>(TerminalDetailState.Loading)
}
