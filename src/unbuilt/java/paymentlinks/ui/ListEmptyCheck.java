/*
 * Returns Boolean true when the captured ListStateHolder's getItemCount is zero, rereading the
 * count on every invoke rather than caching it.
 */
package paymentlinks.ui;

import kotlin.jvm.functions.Function0;
import lazy.ListStateHolder;

public final class ListEmptyCheck implements Function0 {
    public final ListStateHolder listState;

    public ListEmptyCheck(ListStateHolder listStateHolder) {
        this.listState = listStateHolder;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(this.listState.getItemCount() == 0);
    }
}
