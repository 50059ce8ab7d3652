/*
 * Fetches the newest order and opens its detail screen, or just goes back when no view model is
 * present.
 */
package app.navigation

import androidx.navigation.NavHostController
import app.checkout.TerminalViewModel2

class FetchLatestOrderAction(private val viewModel: TerminalViewModel2?, private val navController: NavHostController) : (() -> Unit) {
    override operator fun invoke() {
        if (viewModel != null) viewModel.fetchLatestOrder(OpenOrderDetailAction(navController))
        else navController.navigateUp()
    }
}
