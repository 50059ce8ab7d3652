/*
 * Opens one order's detail screen above the terminal screen.
 */
package app.navigation

import androidx.navigation.NavHostController
import com.zoho.payments.navigation.Routes
import com.zoho.payments.screens.terminal.navigation.TerminalRoutes

class OpenOrderDetailAction(private val navController: NavHostController) : ((String) -> Unit) {
    override operator fun invoke(orderId: String) {
        // Pops back to the terminal screen, keeping it and saving no state, so Back from the
        // detail screen always returns there.
        navController.popBackStack(Routes.TerminalScreen, false, false)
        navController.navigate(TerminalRoutes.OrderDetailScreen(orderId))
    }
}
