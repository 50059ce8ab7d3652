/*
 * Loads one terminal's detail into the given view model's state flow, setting Loading first and
 * then Success or Error from RequestRunner's callbacks.
 */
package app.checkout

import payments.ui.RequestRunner
import kotlin.coroutines.cancellation.CancellationException

suspend fun LoadTerminalDetail(vm: TerminalDetailViewModel, terminalId: String) {
    vm.state.value = TerminalDetailState.Loading
    try {
        RequestRunner.run(
            request = { vm.terminalRepository.getTerminalDeviceDetail(terminalId) },
            true,
            onSuccess = { detail ->
                vm.state.value = TerminalDetailState.Success(detail)
            },
            onError = { errorType ->
                vm.state.value = TerminalDetailState.Error(
                    errorType.message.ifEmpty { "Failed to load terminal details" },
                )
            }
        )
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that the coroutine stops instead of showing up as an error.
        throw e
    } catch (e: Exception) {
        // Exceptions that escape RequestRunner also become Error, with the same fallback text when
        // they have no message.
        vm.state.value = TerminalDetailState.Error(
            e.message ?: "Failed to load terminal details"
        )
    }
}
