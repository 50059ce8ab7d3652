/*
 * Launches LoadProductCoroutine for the given product id in the view model's scope, so cancelling
 * the calling scope does not cancel the load; invoke returns right after launching.
 */
package app.checkout.ui

import androidx.lifecycle.viewModelScope
import app.checkout.LoadProductCoroutine
import app.checkout.ShopProductDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ProductDetailLoadEffect(
    private val viewModel: ShopProductDetailViewModel,
    private val productId: String
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.viewModelScope.launch(block = LoadProductCoroutine(viewModel, productId))
    }
}
