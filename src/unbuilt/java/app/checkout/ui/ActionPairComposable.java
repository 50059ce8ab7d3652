/*
 * Holds an address-card configuration and two callbacks, and each time it is invoked with a
 * composer it renders AddressScreenKt.AddressCard with them, passing k3_2.a(1) as the last
 * argument.
 */
package app.checkout.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionPairComposable implements Function2 {
    public final CartItem config;
    public final Function0 onLeft;
    public final Function0 onRight;

    public ActionPairComposable(CartItem config, Function0 onLeft, Function0 onRight, int changed) {
        this.config = config;
        this.onLeft = onLeft;
        this.onRight = onRight;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        AddressScreenKt.AddressCard(this.config, this.onLeft, this.onRight, (r_2) composer, k3_2.a(1));
        return Unit.INSTANCE;
    }
}
