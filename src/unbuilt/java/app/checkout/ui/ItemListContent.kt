/*
 * Fills a lazy list with one entry per element of items. It builds the per-index keys, content
 * types and item content from that same list, and item clicks are forwarded to onItemClick.
 */
package app.checkout.ui

import androidx.compose.foundation.lazy.LazyListScope

class ItemListContent(
    private val items: List<Any>,
    private val onItemClick: (Any) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(
        scope: LazyListScope
    ) {
        // selects the stable key of each list entry
        val keySelector = b3.d_2(1)
        scope.items(
            count = items.size,
            key = ListItemKeyLookup(keySelector, items),
            contentType = ListItemMapper(items),
            itemContent = k1.v_2(802480018, true, TerminalItemContent(items, onItemClick))
        )
    }
}
