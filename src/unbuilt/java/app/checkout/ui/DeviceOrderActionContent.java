/*
 * Composable lambda that renders OrderScreens.LineItemCard for the captured device order, passing
 * the captured onAction callback along.
 */
package app.checkout.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import com.zoho.payments.zplibrary.posTerminal.domain.model.DeviceOrderDetails;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class DeviceOrderActionContent implements Function2 {
    public final DeviceOrderDetails deviceOrder;
    public final Function0 onAction;

    public DeviceOrderActionContent(DeviceOrderDetails device_order_details, Function0 onAction, int i) {
        this.deviceOrder = device_order_details;
        this.onAction = onAction;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        ((Number) changedArg).intValue();
        // LineItemCard receives this k3_2.a(49) value rather than the incoming changed argument,
        // which is only unboxed, so it gets the same value on every invocation.
        int changed = k3_2.a(49);
        OrderScreens.LineItemCard(this.deviceOrder, this.onAction, composer, changed);
        return base.Unit.INSTANCE;
    }
}
