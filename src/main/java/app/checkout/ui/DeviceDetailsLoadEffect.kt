/*
 * Loads a terminal's details once for each pair of view model and terminal id.
 */
package app.checkout.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewModelScope
import app.checkout.TerminalDetailViewModel
import kotlinx.coroutines.launch

@Composable
fun DeviceDetailsLoadEffect(viewModel: TerminalDetailViewModel, terminalId: String) {
    LaunchedEffect(viewModel, terminalId) {
        // Runs in viewModelScope, so leaving composition does not cancel the load.
        viewModel.viewModelScope.launch {
            app.checkout.LoadTerminalDetail(viewModel, terminalId)
        }
    }
}
