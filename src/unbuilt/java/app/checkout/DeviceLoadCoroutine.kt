package app.checkout

import payments.ui.RequestRunner

/**
 * Loads the first page of terminal devices, 50 per page.
 */
class DeviceLoadCoroutine(private val viewModel: TerminalViewModel) {

    suspend operator fun invoke() {
        viewModel.isLoading.value = true
        // Cleared so an error from an earlier load doesn't show during this one.
        viewModel.errorMessage.value = null

        // Only the first page is requested here.
        val params = hashMapOf("page" to "1", "per_page" to "50")

        RequestRunner.execute(
            apiFetch = { viewModel.terminalRepository.loadDevices(params) },
            true,
            onSuccess = DeviceListCallback(0, viewModel),
            onError = DeviceErrorCallback(viewModel, 0)
        )

        viewModel.isLoading.value = false
    }
}
