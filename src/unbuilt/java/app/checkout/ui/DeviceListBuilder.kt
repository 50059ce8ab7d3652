package app.checkout.ui

/**
 * Builds the items block of a LazyColumn: one item per entry of [items].
 */
class DeviceListBuilder(private val items: List<Any?>) : gk.l_2<e0.h0_2, sj.h0_2> {
    override fun invoke(lazyColumn: e0.h0_2): sj.h0_2 {
        val entries = items
        // The item count is entries.size, so an empty list adds no items.
        lazyColumn.a(
            entries.size,
            null,
            HistoryIndexCallback(entries),
            k1.v_2(2039820996, true, HistoryItemContent(entries, entries)),
        )
        return sj.h0_2.a
    }
}
