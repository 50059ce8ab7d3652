/*
 * Calls PaymentsListScreenKt.InfoRow with two strings, a Function0, a j_2 and flags derived from
 * the stored $$changed.
 */
package app.payment.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import q1.j_2;

public final class PaymentTextLambda implements Function2 {

    public final String $title;
    public final String $description;
    public final Function0 $onHelp;
    public final j_2 $padding;
    public final int $$changed;

    public PaymentTextLambda(
            String str,
            String str2,
            Function0 actionFunction,
            j_2 modifier,
            int i) {
        this.$title = str;
        this.$description = str2;
        this.$onHelp = actionFunction;
        this.$padding = modifier;
        // Unlike most siblings, this class keeps the trailing int, because it feeds the flags on
        // invoke.
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object $changed) {
        r_2 $composer = (r_2) obj;
        ((Integer) $changed).getClass();
        // The flags are k3_2.a($$changed | 0x1): a stored 0 gives k3_2.a(0x1), and a stored 0x4
        // gives k3_2.a(0x5).
        PaymentsListScreenKt.InfoRow(
                this.$title,
                this.$description,
                this.$onHelp,
                this.$padding,
                $composer,
                k3_2.a(this.$$changed | 0x1));
        return Unit.INSTANCE;
    }
}
