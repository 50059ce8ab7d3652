/*
 * Builds a coroutine block that watches the index of the last visible list item and asks the view
 * model for more payment links near the end of the list.
 */
package paymentlinks.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import paymentlinks.viewmodel.PaymentLinksListViewModel

fun PaymentLinksListEffect(
    listState: LazyListState,
    hasMoreToLoad: Boolean,
    viewModel: PaymentLinksListViewModel,
    itemsState: State<List<String>>
): suspend CoroutineScope.() -> Unit = {
    snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
        .collectLatest { index ->
            // Asks for more items once the scroll position is within three items of the end.
            if (index != null) {
                // For example, with 20 items, index 17 or higher triggers a load, and with fewer
                // than three items any visible index does; hasMoreToLoad is the value captured
                // when the block was built.
                if (index >= itemsState.value.size - 3 && hasMoreToLoad) {
                    viewModel.loadPaymentLinks(true)
                }
            }
        }
}
