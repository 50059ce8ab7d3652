/*
 * Renders DeviceScreens.ErrorMessage with the stored text; the stored flags are ORed with 1 before
 * k3_2.a, so flags 4 becomes 5 and odd flags stay unchanged.
 */
package app.checkout.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorTextComposable implements Function2 {
    public final String text;
    public final int flags;

    public ErrorTextComposable(String text, int flags) {
        this.text = text;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        DeviceScreens.ErrorMessage(this.text, (r_2) composer, k3_2.a(this.flags | 1));
        return Unit.INSTANCE;
    }
}
