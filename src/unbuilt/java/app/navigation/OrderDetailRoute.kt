package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.checkout.ui.OrderScreens
import com.zoho.payments.screens.terminal.navigation.TerminalRoutes

/**
 * Destination content that reads orderId from this entry's typed OrderDetailScreen route and shows
 * order details for it.
 */
class OrderDetailRoute(private val navController: NavHostController) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        val args = backStackEntry.toRoute<TerminalRoutes.OrderDetailScreen>()
        OrderScreens.OrderDetailsScreen(args.orderId, navController, null, null, composer, 0)
    }
}
