package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.checkout.ui.ProductEntry
import com.zoho.payments.screens.terminal.navigation.TerminalRoutes

/**
 * Destination content that reads productId from this entry's typed ShopProductDetailScreen route
 * and shows the product entry screen for that id.
 */
class ShopProductDetailRoute(private val navController: NavHostController) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        val productId = backStackEntry.toRoute<TerminalRoutes.ShopProductDetailScreen>().productId
        ProductEntry(productId, navController, null, composer, 0)
    }
}
