/*
 * Switches the shared TerminalViewModel2 to the Orders tab, reloads page 1 of orders (50 per page)
 * through RequestRunner and, when the list comes back, opens the detail of its first order. It
 * writes the view model's mutable flows directly, so loading, detail and orders change as in
 * fetchOrders.
 */
package app.checkout

import app.navigation.OpenOrderDetailAction
import payments.ui.RequestRunner

class ReloadOrdersCoroutine(
    private val terminalViewModel: TerminalViewModel2,
    private val openOrderDetailAction: OpenOrderDetailAction,
) {

    suspend operator fun invoke() {
        terminalViewModel.selectedTab.value = TerminalTab.ORDERS
        terminalViewModel.loading.value = true
        // Clearing detail drops an Error left by an earlier failed load.
        terminalViewModel.detail.value = null

        val ordersQueryParams = HashMap<String, String>().apply {
            this["page"] = "1"
            this["per_page"] = "50"
        }

        RequestRunner.run(
            { terminalViewModel.terminalRepository.getOrdersList(ordersQueryParams) },
            true,
            { orders ->
                terminalViewModel.orders.value = orders
                // The newest order comes first.
                orders.firstOrNull()?.deviceOrderId?.let { openOrderDetailAction(it) }
            },
            { terminalViewModel.detail.value = TerminalUiState.Error(it.message) }
        )
        terminalViewModel.loading.value = false
    }
}
