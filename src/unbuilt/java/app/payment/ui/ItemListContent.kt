/*
 * Hands a list to TransformableLazyList.a: the item count, ItemKeyProvider for keys, a lambda
 * returning items[index], and HorizontalDivider wrapped by k1.v_2 as the item content.
 */
package app.payment.ui

class ItemListContent(
    @JvmField val items: List<*>
) : Function1<e0.h0_2, Unit> {
    override fun invoke(TransformableLazyList: e0.h0_2) {
        val items = this.items
        val size = items.size
        val itemKey = ItemKeyProvider(items)
        val itemType: (Int) -> Any? = { index -> items[index] }
        val itemContent = HorizontalDivider(items)
        TransformableLazyList.a(
            size,
            itemKey,
            itemType,
            k1.v_2(
                1086355304,
                true,
                itemContent
            )
        )
    }
}
