/*
 * Renders ProductScreenKt.MorePaymentSolutions with the stored items and selection callback. The
 * constructor takes flags first and items last, and the flags are ORed with 1 before k3_2.a, so
 * flags 48 becomes 49.
 */
package app.checkout.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListSelectorComposable implements Function2 {
    public final List items;
    public final Function1 onSelect;
    public final int flags;

    public ListSelectorComposable(int flags, Function1 onSelect, List items) {
        this.items = items;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        ProductScreenKt.MorePaymentSolutions(this.items, this.onSelect, (r_2) composer, k3_2.a(this.flags | 1));
        return Unit.INSTANCE;
    }
}
