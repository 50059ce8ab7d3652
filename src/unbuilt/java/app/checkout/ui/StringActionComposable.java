/*
 * Renders YourDeviceDetailsScreenKt.EditDeviceNameBottomSheet with the stored text, a
 * zero-argument action and a one-argument value callback whenever invoked with a composer, passing
 * k3_2.a(49) as the last argument whatever the incoming Integer holds.
 */
package app.checkout.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class StringActionComposable implements Function2 {
    public final Function0 onAction;
    public final Function1 onValue;
    public final String text;

    public StringActionComposable(String text, Function0 onAction, Function1 onValue, int changed) {
        this.text = text;
        this.onAction = onAction;
        this.onValue = onValue;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        YourDeviceDetailsScreenKt.EditDeviceNameBottomSheet(this.text, this.onAction, this.onValue, (r_2) composer, k3_2.a(49));
        return Unit.INSTANCE;
    }
}
