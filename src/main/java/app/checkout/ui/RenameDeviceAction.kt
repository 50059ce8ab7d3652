/*
 * Callback for a chosen terminal name: it launches UpdateTerminalNameCoroutine in the view model's
 * scope with the terminal id as a string, then sets nameState to false.
 */
package app.checkout.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.checkout.TerminalDetailViewModel
import app.checkout.UpdateTerminalNameCoroutine
import com.zoho.payments.zplibrary.posTerminal.domain.model.TerminalDetail
import kotlinx.coroutines.launch

class RenameDeviceAction(
    private val viewModel: TerminalDetailViewModel,
    private val terminal: TerminalDetail,
    private val nameState: MutableState<Boolean>,
) : (String) -> Unit {

    override fun invoke(newName: String) {
        val id = terminal.terminalId.toString()
        viewModel.viewModelScope.launch(block = UpdateTerminalNameCoroutine(viewModel, id, newName))
        // Runs right after launch, without waiting for the rename to finish or succeed.
        nameState.value = false
    }
}
