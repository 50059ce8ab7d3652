/*
 * Forwards a j_2, two strings, a q_2 and a boolean to PaymentComposablesKt.PaymentRow. The flags
 * are computed from the stored $$changed, and the stored $$default is passed through unchanged.
 */
package app.payment.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import q1.j_2;
import sj.q_2;

public final class PaymentRowLambda implements Function2 {

    public final j_2 $modifier;
    public final String $title;
    public final String $amount;
    public final q_2 $theme;
    public final boolean $clickable;
    public final int $$changed;
    public final int $$default;

    public PaymentRowLambda(
            j_2 modifier,
            String str,
            String str2,
            q_2 pair,
            boolean z,
            int i,
            int i2) {
        this.$modifier = modifier;
        this.$title = str;
        this.$amount = str2;
        this.$theme = pair;
        this.$clickable = z;
        // Unlike most sibling wrappers, this one keeps both trailing int arguments and uses them
        // on invoke.
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object $changed) {
        r_2 $composer = (r_2) obj;
        ((Integer) $changed).getClass();
        // The flags are k3_2.a($$changed | 0x1). For example, a stored 0x6 becomes k3_2.a(0x7),
        // and a stored 0x1 stays k3_2.a(0x1).
        PaymentComposablesKt.PaymentRow(
                this.$modifier,
                this.$title,
                this.$amount,
                this.$theme,
                this.$clickable,
                $composer,
                k3_2.a(this.$$changed | 0x1),
                this.$$default);
        return Unit.INSTANCE;
    }
}
