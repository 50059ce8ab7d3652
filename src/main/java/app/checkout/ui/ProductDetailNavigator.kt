/*
 * Wraps a NavController as a String-to-Unit function, where each call navigates to the shop
 * product detail route for that product id.
 */
package app.checkout.ui

import androidx.navigation.NavController
import com.zoho.payments.screens.terminal.navigation.TerminalRoutes

internal class ProductDetailNavigator(
    private val navigator: NavController,
) : Function1<String, Unit> {
    override fun invoke(productId: String) {
        navigator.navigate(TerminalRoutes.ShopProductDetailScreen(productId))
    }
}
