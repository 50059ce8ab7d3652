package app.checkout

import payments.ui.RequestRunner

/**
 * Sets Loading first, then Success or Error; both error paths share the same fallback text.
 */
suspend fun LoadTerminalDetail(vm: TerminalDetailViewModel, terminalId: String) {
    vm.state.value = TerminalDetailState.Loading
    try {
        RequestRunner.execute(
            request = { vm.terminalRepository.getTerminalDetail(terminalId) },
            true,
            onResult = { dto ->
                vm.state.value = TerminalDetailState.Success(dto.toTerminalDetail())
            },
            onError = { exception ->
                vm.state.value = TerminalDetailState.Error(
                    exception.message ?: "Failed to load terminal details",
                )
            }
        )
    } catch (e: Exception) {
        // Covers exceptions thrown by execute itself rather than passed to onError.
        vm.state.value = TerminalDetailState.Error(
            e.message ?: "Failed to load terminal details"
        )
    }
}
