/*
 * Wraps PaymentComposablesKt.LabelValueRow as a gk.p_2. It forwards two strings, a long, two
 * gk.p_2 slot functions and both int masks with the r_2 composer when invoked.
 */
package app.payment.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;

public final class InfoRowLambda implements gk.p_2 {
    public final String label;
    public final String value;
    public final long amount;
    public final gk.p_2 leadingIcon;
    public final gk.p_2 trailingIcon;
    public final int $$changed;
    public final int $$default;

    public InfoRowLambda(String label, String value, long amount, gk.p_2 leadingIcon, gk.p_2 trailingIcon, int $$changed, int $$default) {
        this.label = label;
        this.value = value;
        this.amount = amount;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        r_2 composer = (r_2) composerObject;
        int flags = (Integer) flagsObject;
        // Bit 1 is forced on in $$changed before k3_2.a, so 0 becomes 1 and 6 becomes 7. $$default
        // goes through untouched as the final argument.
        int changedInt = k3_2.a(this.$$changed | 1);
        PaymentComposablesKt.LabelValueRow(this.label, this.value, this.amount, this.leadingIcon, this.trailingIcon, composer, changedInt, this.$$default);
        return sj.h0_2.a;
    }
}
