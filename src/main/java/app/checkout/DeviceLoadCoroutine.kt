/*
 * Fetches the terminal device list through the view model's repository and writes the loading
 * flag, error text and devices into the view model's shared state holders.
 */
package app.checkout

import payments.ui.RequestRunner

/**
 * Loads the first page of terminal devices, 50 per page.
 */
class DeviceLoadCoroutine(private val viewModel: TerminalViewModel2) {

    suspend operator fun invoke() {
        viewModel.isLoading.value = true
        // Clears any old error first so a retry doesn't show a stale message.
        viewModel.errorMessage.value = null

        val params = hashMapOf("page" to "1", "per_page" to "50")

        RequestRunner.run(
            request = { viewModel.terminalRepository.getPosYourDeviceList(params) },
            true,
            onSuccess = { viewModel.devices.value = it },
            onError = { viewModel.errorMessage.value = it.message }
        )

        // Reset only once RequestRunner.run has returned.
        viewModel.isLoading.value = false
    }
}
