/*
 * Holds a repository and a private state flow whose initial value is TerminalInitialState.
 */
package app.checkout

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import repository.DataRepository

class TerminalViewModel(
    private val terminalRepository: DataRepository
) : ViewModel() {

    private val _state = MutableStateFlow(TerminalInitialState)

}
