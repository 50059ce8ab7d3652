/*
 * Composable lambda that renders OrderScreens.OrderCard for the device order captured at
 * construction.
 */
package app.checkout.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import com.zoho.payments.zplibrary.posTerminal.domain.model.DeviceOrderDetails;
import kotlin.jvm.functions.Function2;

public final class DeviceOrderContent implements Function2 {
    public final DeviceOrderDetails deviceOrder;

    public DeviceOrderContent(DeviceOrderDetails device_order_details, int i) {
        this.deviceOrder = device_order_details;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        ((Number) changedArg).intValue();
        // OrderCard gets k3_2.a(1) here instead of the incoming changed argument, so the captured
        // order is the only input that varies between instances.
        int changed = k3_2.a(1);
        OrderScreens.OrderCard(this.deviceOrder, composer, changed);
        return base.Unit.INSTANCE;
    }
}
