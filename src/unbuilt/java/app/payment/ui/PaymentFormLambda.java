/*
 * Holds four strings, a boolean and five Function0 callbacks. On invoke it forwards all ten, in
 * constructor order, to PaymentsListScreenKt.FilterSummary together with the r_2 from the first
 * argument and flags k3_2.a(0x36DB6001).
 */
package app.payment.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaymentFormLambda implements Function2 {

    public final String $title;
    public final String $label;
    public final String $labelAlt;
    public final String $hint;
    public final boolean $showCaretButton;
    public final Function0 $dismiss;
    public final Function0 $showTooltip;
    public final Function0 $searchQuery;
    public final Function0 $copyToClipboard;
    public final Function0 $onTint;

    /**
     * Arguments are stored strictly by position: str to $title, str2 to $label, str3 to $labelAlt
     * and str4 to $hint, then actionFunction through actionFunction5 to $dismiss, $showTooltip,
     * $searchQuery, $copyToClipboard and $onTint. All five callbacks share the Function0 type, so
     * swapping two of them here swaps them in FilterSummary without any compile error.
     */
    public PaymentFormLambda(
            String str,
            String str2,
            String str3,
            String str4,
            boolean z,
            Function0 actionFunction,
            Function0 actionFunction2,
            Function0 actionFunction3,
            Function0 actionFunction4,
            Function0 actionFunction5,
            int i) {
        this.$title = str;
        this.$label = str2;
        this.$labelAlt = str3;
        this.$hint = str4;
        // A primitive copy, fixed for the life of this instance.
        this.$showCaretButton = z;
        this.$dismiss = actionFunction;
        this.$showTooltip = actionFunction2;
        this.$searchQuery = actionFunction3;
        this.$copyToClipboard = actionFunction4;
        this.$onTint = actionFunction5;
    }

    @Override
    public final Object invoke(Object obj, Object $changed) {
        r_2 $composer = (r_2) obj;
        ((Integer) $changed).getClass();
        // The changed argument is only cast-checked; FilterSummary always gets this fixed flag
        // value.
        int $dirty = k3_2.a(0x36DB6001);
        PaymentsListScreenKt.FilterSummary(
                this.$title,
                this.$label,
                this.$labelAlt,
                this.$hint,
                this.$showCaretButton,
                this.$dismiss,
                this.$showTooltip,
                this.$searchQuery,
                this.$copyToClipboard,
                this.$onTint,
                $composer,
                $dirty);
        return Unit.INSTANCE;
    }
}
