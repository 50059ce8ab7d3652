/*
 * Renders OrderScreens.OrderHistoryCard with the stored item list and selection callback whenever
 * invoked with a composer. The incoming value is only checked to be an Integer, and k3_2.a(49) is
 * passed as the last argument.
 */
package app.checkout.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListItemsComposable implements Function2 {
    public final List items;
    public final Function0 onSelect;

    public ListItemsComposable(List items, Function0 onSelect, int changed) {
        this.items = items;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        OrderScreens.OrderHistoryCard(this.items, this.onSelect, (r_2) composer, k3_2.a(49));
        return Unit.INSTANCE;
    }
}
