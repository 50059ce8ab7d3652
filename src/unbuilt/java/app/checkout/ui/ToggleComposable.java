/*
 * Renders AddressScreenKt.AddressItem for the stored CheckoutAddress with its checked state and
 * toggle callback whenever invoked with a composer. The checked value is final, so showing a
 * different state needs a new instance; k3_2.a(1) is passed as the last argument.
 */
package app.checkout.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import app.checkout.CheckoutAddress;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleComposable implements Function2 {
    public final CheckoutAddress config;
    public final boolean checked;
    public final Function0 onToggle;

    public ToggleComposable(CheckoutAddress config, boolean checked, Function0 onToggle, int changed) {
        this.config = config;
        this.checked = checked;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        AddressScreenKt.AddressItem(this.config, this.checked, this.onToggle, (r_2) composer, k3_2.a(1));
        return Unit.INSTANCE;
    }
}
