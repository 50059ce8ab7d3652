/*
 * Holds a PaymentMethod2, a LinkedHashMap, a Function2 and a Function0. On each invoke it passes
 * them in that order to PaymentsListScreenKt.PaymentMethodSheet, with the r_2 from the first
 * argument and flags k3_2.a(0xC01).
 */
package app.payment.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import methods.PaymentMethod2;

public final class PaymentContentLambda4 implements Function2 {

    public final PaymentMethod2 $selectedType;
    /**
     * Only the map reference is kept, so entries its owner adds or removes after construction are
     * visible on the next invoke.
     */
    public final LinkedHashMap $transactionItems;
    public final Function2 $itemContent;
    public final Function0 $transferPayment;

    public PaymentContentLambda4(
            PaymentMethod2 paymentMethod2,
            LinkedHashMap linkedHashMap,
            Function2 definitionFunction,
            Function0 actionFunction,
            int i) {
        this.$selectedType = paymentMethod2;
        this.$transactionItems = linkedHashMap;
        this.$itemContent = definitionFunction;
        this.$transferPayment = actionFunction;
    }

    @Override
    public final Object invoke(Object obj, Object $changed) {
        r_2 $composer = (r_2) obj;
        ((Number) $changed).intValue();
        // The changed argument is read with Number.intValue, so any Number is accepted, and the
        // result is discarded; the flags come from the constant.
        int $dirty = k3_2.a(0xC01);
        PaymentsListScreenKt.PaymentMethodSheet(
                this.$selectedType,
                this.$transactionItems,
                this.$itemContent,
                this.$transferPayment,
                $composer,
                $dirty);
        return Unit.INSTANCE;
    }
}
