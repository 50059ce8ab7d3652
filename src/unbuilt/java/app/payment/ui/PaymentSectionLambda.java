/*
 * Stores a title, a LinkedHashMap, a Function2 and a Function0 and forwards them to
 * PaymentsListScreenKt.PaymentTypeSheet on each invoke, with the r_2 from the first argument and
 * flags k3_2.a(0xC01).
 */
package app.payment.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaymentSectionLambda implements Function2 {

    public final String $title;
    /**
     * Kept by reference, so PaymentTypeSheet sees the owner's later edits, and iteration follows
     * insertion order as LinkedHashMap defines it.
     */
    public final LinkedHashMap $items;
    public final Function2 $content;
    public final Function0 $onProceed;

    public PaymentSectionLambda(
            String str,
            LinkedHashMap linkedHashMap,
            Function2 definitionFunction,
            Function0 actionFunction,
            int i) {
        this.$title = str;
        this.$items = linkedHashMap;
        this.$content = definitionFunction;
        this.$onProceed = actionFunction;
    }

    @Override
    public final Object invoke(Object obj, Object $changed) {
        r_2 $composer = (r_2) obj;
        ((Integer) $changed).getClass();
        // Mirrors PaymentContentLambda4, except that a String is passed first instead of a
        // PaymentMethod2.
        int $dirty = k3_2.a(0xC01);
        PaymentsListScreenKt.PaymentTypeSheet(
                this.$title,
                this.$items,
                this.$content,
                this.$onProceed,
                $composer,
                $dirty);
        return Unit.INSTANCE;
    }
}
