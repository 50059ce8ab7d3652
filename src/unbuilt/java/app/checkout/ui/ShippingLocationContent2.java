/*
 * Composable lambda that renders YourDeviceDetailsScreenKt.ShippingLocationInfo for the
 * ShippingLocation captured at construction.
 */
package app.checkout.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import com.zoho.payments.zplibrary.posTerminal.domain.model.ShippingLocation;
import kotlin.jvm.functions.Function2;

public final class ShippingLocationContent2 implements Function2 {
    public final ShippingLocation location;

    public ShippingLocationContent2(ShippingLocation shippingLocation, int i) {
        this.location = shippingLocation;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        ((Number) changedArg).intValue();
        // The incoming changed argument is only unboxed; ShippingLocationInfo gets k3_2.a(1)
        // instead, so the captured location is the sole input that differs between instances.
        int changed = k3_2.a(1);
        YourDeviceDetailsScreenKt.ShippingLocationInfo(this.location, composer, changed);
        return base.Unit.INSTANCE;
    }
}
