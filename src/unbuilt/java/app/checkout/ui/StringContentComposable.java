/*
 * Renders AddressScreenKt.ErrorText with the stored text; the flags are ORed with 1 before k3_2.a,
 * so flags 0 becomes 1 and odd flags stay as they are.
 */
package app.checkout.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class StringContentComposable implements Function2 {
    public final String text;
    public final int flags;

    public StringContentComposable(String text, int flags) {
        this.text = text;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        AddressScreenKt.ErrorText(this.text, (r_2) composer, k3_2.a(this.flags | 1));
        return Unit.INSTANCE;
    }
}
