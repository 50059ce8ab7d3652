/*
 * Holds two Function0 callbacks and, on each invoke, hands them to
 * PaymentComposablesKt.ActionButtons with the r_2 from the first argument.
 */
package app.payment.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda0 implements Function2 {

    public final Function0 $onEmailClick;
    public final Function0 $onShareClick;

    /**
     * The first callback becomes $onEmailClick and the second $onShareClick, and ActionButtons
     * receives them in that same order.
     */
    public ContentLambda0(Function0 actionFunction, Function0 actionFunction2, int i) {
        this.$onEmailClick = actionFunction;
        this.$onShareClick = actionFunction2;
    }

    @Override
    public final Object invoke(Object obj, Object $changed) {
        r_2 $composer = (r_2) obj;
        ((Integer) $changed).getClass();
        // The flags here are k3_2.a(0x31), not the 0x1 used by most sibling wrappers.
        int $dirty = k3_2.a(0x31);
        PaymentComposablesKt.ActionButtons(
                this.$onEmailClick,
                this.$onShareClick,
                $composer,
                $dirty);
        return Unit.INSTANCE;
    }
}
