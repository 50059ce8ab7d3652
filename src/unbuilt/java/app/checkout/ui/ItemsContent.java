/*
 * Composable lambda that renders OrderScreens.OrderTimeline for the list captured at construction.
 */
package app.checkout.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class ItemsContent implements Function2 {
    public final List items;

    public ItemsContent(int i, List items) {
        this.items = items;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        ((Number) changedArg).intValue();
        // OrderTimeline receives the same list object the constructor stored, plus k3_2.a(1)
        // instead of the incoming changed value.
        int changed = k3_2.a(1);
        OrderScreens.OrderTimeline(this.items, composer, changed);
        return base.Unit.INSTANCE;
    }
}
