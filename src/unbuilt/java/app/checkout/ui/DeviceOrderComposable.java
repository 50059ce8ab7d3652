/*
 * Renders OrderScreens.OrderSummary for the stored device order when invoked with a composer. The
 * second argument must be an Integer or the cast throws, and k3_2.a(1) is passed as the last
 * argument in its place.
 */
package app.checkout.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import com.zoho.payments.zplibrary.posTerminal.domain.model.DeviceOrderDetails;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeviceOrderComposable implements Function2 {
    public final DeviceOrderDetails order;

    public DeviceOrderComposable(DeviceOrderDetails order, int changed) {
        this.order = order;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        OrderScreens.OrderSummary(this.order, (r_2) composer, k3_2.a(1));
        return Unit.INSTANCE;
    }
}
