/*
 * Route content for the product detail destination. It decodes the typed ShopProductDetailScreen
 * arguments, keeps only the product id, and shows ProductEntry with that id and the controller.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.checkout.ui.ProductEntry
import com.zoho.payments.screens.terminal.navigation.TerminalRoutes

class ShopProductDetailRoute(private val navController: NavHostController) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val productId = backStackEntry.toRoute<TerminalRoutes.ShopProductDetailScreen>().productId
        ProductEntry(productId, navController)
    }
}
