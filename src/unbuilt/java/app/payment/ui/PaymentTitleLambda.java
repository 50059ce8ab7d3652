/*
 * Calls PaymentComposablesKt.LabeledValue with flags k3_2.a(0x1), the stored int, the r_2, two
 * strings and the j_2, in that order.
 */
package app.payment.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import q1.j_2;

public final class PaymentTitleLambda implements Function2 {

    public final j_2 $label;
    public final String $value;
    public final String $trailingText;
    public final int $topOffset;

    /**
     * i2 becomes $topOffset, str becomes $value, str2 becomes $trailingText and the j_2 becomes
     * $label.
     */
    public PaymentTitleLambda(int i, int i2, String str, String str2, j_2 modifier) {
        this.$label = modifier;
        this.$value = str;
        this.$trailingText = str2;
        this.$topOffset = i2;
    }

    @Override
    public final Object invoke(Object obj, Object $changed) {
        r_2 $composer = (r_2) obj;
        ((Integer) $changed).getClass();
        int $dirty = k3_2.a(0x1);
        PaymentComposablesKt.LabeledValue(
                $dirty,
                this.$topOffset,
                $composer,
                this.$value,
                this.$trailingText,
                this.$label);
        return Unit.INSTANCE;
    }
}
