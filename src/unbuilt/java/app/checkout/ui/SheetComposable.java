/*
 * Renders ProductScreenKt.QuantityStepper with the stored kind, back and next callbacks and
 * modifier whenever invoked with a composer. The stored flags are ORed with 1 before k3_2.a, so
 * flags 6 becomes 7, and the incoming value is only cast to Integer.
 */
package app.checkout.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import modifiers.Modifier;

public final class SheetComposable implements Function2 {
    public final Function0 onBack;
    public final Function0 onNext;
    public final Modifier sheet;
    public final int flags;
    public final int kind;

    public SheetComposable(int kind, Function0 onBack, Function0 onNext, Modifier sheet, int flags) {
        this.kind = kind;
        this.onBack = onBack;
        this.onNext = onNext;
        this.sheet = sheet;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        ProductScreenKt.QuantityStepper(this.kind, this.onBack, this.onNext, this.sheet, (r_2) composer, k3_2.a(this.flags | 1));
        return Unit.INSTANCE;
    }
}
