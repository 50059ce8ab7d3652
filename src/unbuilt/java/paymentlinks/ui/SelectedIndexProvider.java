package paymentlinks.ui;

import collections.ListUtils;
import kotlin.jvm.functions.Function0;
import lazylist.ListItemInfo;
import lazylist.ListStateHolder;

import java.util.List;

// Explicit named class: returns the index of an item taken from the visible items, or null when there is none.
public final class SelectedIndexProvider implements Function0 {
    public final ListStateHolder listState;

    public SelectedIndexProvider(ListStateHolder listState) {
        this.listState = listState;
    }

    @Override
    public Object invoke() {
        ListStateHolder holder = this.listState;
        List itemInfos = holder.getLayoutInfo().getVisibleItems();
        ListItemInfo selectedItem = ListUtils.itemOrNull(itemInfos);
        // The index is boxed, so callers get an Integer or null. The visible items are fetched
        // again on every call.
        return selectedItem != null ? selectedItem.getIndex() : null;
    }
}
