/*
 * Route content for the order detail destination. It decodes the typed OrderDetailScreen arguments
 * from the back-stack entry and passes the order id and the controller to OrderDetailsScreen. The
 * animation scope is unused.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.checkout.ui.OrderDetailsScreen
import com.zoho.payments.screens.terminal.navigation.TerminalRoutes

class OrderDetailRoute(private val navController: NavHostController) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val args = backStackEntry.toRoute<TerminalRoutes.OrderDetailScreen>()
        OrderDetailsScreen(args.orderId, navController)
    }
}
