package app.checkout

import kotlinx.coroutines.CoroutineScope
import payments.ui.RequestRunner

/**
 * Renames the terminal; the terminal the server returns replaces the one shown. A failure leaves
 * the details as they were.
 */
class UpdateTerminalNameCoroutine(
    private val viewModel: TerminalDetailViewModel,
    private val terminalId: String,
    private val name: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RequestRunner.run(
            request = { viewModel.terminalRepository.updateTerminalName(terminalId, name) },
            true,
            onSuccess = { viewModel.state.value = TerminalDetailState.Success(it) },
            onError = {}
        )
    }
}
