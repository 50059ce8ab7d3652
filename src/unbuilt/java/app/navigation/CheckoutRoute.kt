package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.checkout.ui.CartItem
import app.checkout.ui.CartScreen
import app.terminal.TerminalViewModel
import com.zoho.payments.navigation.Routes
import com.zoho.payments.screens.terminal.navigation.TerminalRoutes
import org.koin.compose.currentKoinScope
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel

/**
 * Builds a one-item cart from the route arguments. When the terminal screen is on the back stack,
 * the cart shares its TerminalViewModel.
 */
class CheckoutRoute(private val navController: NavHostController) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        val screen = backStackEntry.toRoute<TerminalRoutes.CheckoutScreen>()
        val entryChanged = composer.changed(backStackEntry)
        var rememberedEntry = composer.rememberedValue()
        var sharedViewModel: TerminalViewModel? = null
        // The lookup runs again only when the back-stack entry changes. A null result is
        // remembered too, so it is not retried until then.
        if (entryChanged || rememberedEntry === Composer.Empty) {
            // The terminal screen may not be on the back stack.
            rememberedEntry = try {
                navController.getBackStackEntry(Routes.TerminalScreen::class)
            } catch (e: Exception) {
                null
            }
            composer.updateRememberedValue(rememberedEntry)
        }
        val terminalEntry = rememberedEntry as NavBackStackEntry?
        if (terminalEntry != null) {
            composer.startReplaceGroup(453052491)
            composer.startReplaceGroup(-1614864554)
            val extras = defaultExtras(terminalEntry)
            val koinScope = currentKoinScope(composer, 0)
            // Resolved against the terminal entry's ViewModelStore, not this entry's. The view
            // model is therefore scoped to the terminal screen.
            val viewModel = resolveViewModel(TerminalViewModel::class, terminalEntry.viewModelStore, null, extras, null, koinScope, null)
            composer.endReplaceGroup()
            sharedViewModel = viewModel
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(453154946)
            composer.endReplaceGroup()
        }
        // Price or tax-rate text that does not parse becomes 0.0. A quantity below 1 becomes 1, so
        // 0 or -2 both give 1.
        val cartItem = CartItem(
            id = screen.productId,
            name = screen.productName,
            price = screen.finalPriceRaw.toDoubleOrNull() ?: 0.0,
            taxInfo = screen.taxInfo,
            quantity = if (screen.quantity < 1) 1 else screen.quantity,
            currency = screen.currency,
            taxRate = screen.taxRateRaw.toDoubleOrNull() ?: 0.0,
        )
        val items = listOf(cartItem)
        // sharedViewModel is null when the terminal screen was not found. The action is still
        // built and receives null.
        val invalid = composer.changedInstance(sharedViewModel) or composer.changedInstance(navController)
        var onFetchLatestOrder = composer.rememberedValue()
        if (invalid || onFetchLatestOrder === Composer.Empty) {
            onFetchLatestOrder = FetchLatestOrderAction(sharedViewModel, navController)
            composer.updateRememberedValue(onFetchLatestOrder)
        }
        @Suppress("UNCHECKED_CAST")
        CartScreen(items, navController, onFetchLatestOrder as () -> Unit, null, composer, 0)
    }
}
