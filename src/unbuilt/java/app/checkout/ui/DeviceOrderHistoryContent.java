/*
 * Composable lambda that renders OrderScreens.OrderInfoCard for the device order captured at
 * construction.
 */
package app.checkout.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import com.zoho.payments.zplibrary.posTerminal.domain.model.DeviceOrderDetails;
import kotlin.jvm.functions.Function2;

public final class DeviceOrderHistoryContent implements Function2 {
    public final DeviceOrderDetails deviceOrder;

    public DeviceOrderHistoryContent(DeviceOrderDetails device_order_details, int i) {
        this.deviceOrder = device_order_details;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        ((Number) changedArg).intValue();
        // The incoming changed argument is only unboxed; OrderInfoCard is called with k3_2.a(1) in
        // its place, so each call passes the same value alongside the captured order.
        int changed = k3_2.a(1);
        OrderScreens.OrderInfoCard(this.deviceOrder, composer, changed);
        return base.Unit.INSTANCE;
    }
}
