/*
 * Captures nothing. Each invoke casts its first argument to r_2 and calls
 * PaymentsListScreenKt.EmptyPaymentsState with it and k3_2.a(0x1).
 */
package app.payment.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BlankLambda implements Function2 {

    @Override
    public final Object invoke(Object obj, Object $changed) {
        r_2 $composer = (r_2) obj;
        ((Integer) $changed).getClass();
        int $dirty = k3_2.a(0x1);
        PaymentsListScreenKt.EmptyPaymentsState($composer, $dirty);
        return Unit.INSTANCE;
    }
}
