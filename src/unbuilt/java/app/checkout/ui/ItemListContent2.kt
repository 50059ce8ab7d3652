/*
 * Supplies list content: the invoke argument is cast to e0.h0_2, which receives the item count and
 * three helpers that all wrap the same items list.
 */
package app.checkout.ui

/** LazyColumn content with one item per entry of [items]. */
class ItemListContent2(
    private val items: List<*>,
    private val itemContent: (Any?) -> Unit
) : (Any?) -> Any {

    override fun invoke(p: Any?): Any {
        val lazyListScope = p as e0.h0_2
        val orderIdMapper = OrderIdMapper()
        val list = items
        val size = list.size
        // The mapper, key lookup and content objects all share one list, so the size passed beside
        // them matches what they index.
        val indexedItemMapper = IndexedItemMapper(orderIdMapper, list)
        val orderItemKeyLookup = OrderItemKeyLookup(list)
        val orderItemContent = OrderItemContent(list, itemContent)
        lazyListScope.a(size, indexedItemMapper, orderItemKeyLookup, k1.v_2(802480018, true, orderItemContent))

        return Unit
    }
}
