/*
 * Adds one lazy-list item per order, keyed by what OrderKeySelector returns for that order, with a
 * null content type for every item. Each item is rendered by SelectableItemRenderer, which
 * receives the full list, the query and the click callback. The key and content lambdas index into
 * the list captured at the time of the call.
 */
package app.checkout.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.zoho.payments.zplibrary.posTerminal.domain.model.DeviceOrder

class OrderListBuilder(
    val orders: List<DeviceOrder>,
    val query: String,
    val onItemClick: (DeviceOrder) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        val keySelector = OrderKeySelector()
        val orders = this.orders
        lazyListScope.items(
            count = orders.size,
            key = { index: Int -> keySelector(orders[index]) },
            contentType = { _: Int -> null },
            itemContent = composableLambdaInstance(
                802480018,
                true,
                SelectableItemRenderer(orders, query, onItemClick),
            ),
        )
    }
}
