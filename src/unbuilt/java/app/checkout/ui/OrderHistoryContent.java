/*
 * Composable lambda that renders OrderScreens.OrderHistoryItem for a captured DeviceOrderHistory
 * and expanded flag.
 */
package app.checkout.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import com.zoho.payments.zplibrary.posTerminal.domain.model.DeviceOrderHistory;
import kotlin.jvm.functions.Function2;

public final class OrderHistoryContent implements Function2 {
    public final DeviceOrderHistory deviceOrderHistory;
    public final boolean expanded;

    public OrderHistoryContent(DeviceOrderHistory deviceOrderHistory, boolean expanded, int i) {
        this.deviceOrderHistory = deviceOrderHistory;
        this.expanded = expanded;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        ((Number) changedArg).intValue();
        int changed = k3_2.a(1);
        // Both captured values are fixed at construction, so a different expanded flag needs a new
        // instance; the call passes k3_2.a(1) instead of the incoming changed argument.
        OrderScreens.OrderHistoryItem(this.deviceOrderHistory, this.expanded, composer, changed);
        return base.Unit.INSTANCE;
    }
}
