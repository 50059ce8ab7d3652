/*
 * Shows the cart for a single product whose details arrive as typed route arguments on the
 * back-stack entry. When the terminal screen is on the back stack, its TerminalViewModel2 is
 * reused. The arguments are turned into one CartItem. CartScreen receives that item with a
 * FetchLatestOrderAction bound to the view model and the controller.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.checkout.TerminalViewModel2
import app.checkout.ui.CartItem
import app.checkout.ui.CartScreen
import com.zoho.payments.navigation.Routes
import com.zoho.payments.screens.terminal.navigation.TerminalRoutes
import org.koin.compose.viewmodel.koinViewModel

class CheckoutRoute(private val navController: NavHostController) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val screen = backStackEntry.toRoute<TerminalRoutes.CheckoutScreen>()
        // The lookup runs again only when the back-stack entry changes. The terminal screen may
        // not be on the back stack.
        val terminalEntry = remember(backStackEntry) {
            try {
                navController.getBackStackEntry(Routes.TerminalScreen::class)
            } catch (e: Exception) {
                null
            }
        }
        // Resolved against the terminal entry's ViewModelStore, so the view model is the
        // terminal screen's.
        val sharedViewModel = terminalEntry?.let { koinViewModel<TerminalViewModel2>(viewModelStoreOwner = it) }
        val cartItem = CartItem(
            id = screen.productId,
            name = screen.productName,
            price = screen.finalPriceRaw.toDoubleOrNull() ?: 0.0,
            taxInfo = screen.taxInfo,
            quantity = if (screen.quantity < 1) 1 else screen.quantity,
            currency = screen.currency,
            taxRateRaw = screen.taxRateRaw.toDoubleOrNull() ?: 0.0,
        )
        // Rebuilt only when the possibly null view model or the controller changes.
        val onFetchLatestOrder = remember(sharedViewModel, navController) { FetchLatestOrderAction(sharedViewModel, navController) }
        CartScreen(listOf(cartItem), navController, onFetchLatestOrder)
    }
}
