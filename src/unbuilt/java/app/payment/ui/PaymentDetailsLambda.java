/*
 * Captures an i0_2 and a PaymentsListViewModel and re-calls
 * PaymentsListScreenKt.PaymentsListScreen with them, the r_2 from the first argument and flags
 * k3_2.a(0x1).
 */
package app.payment.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import e6.i0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.payments.comments.PaymentsListViewModel;

public final class PaymentDetailsLambda implements Function2 {

    public final i0_2 $onBack;
    public final PaymentsListViewModel $onApply;

    public PaymentDetailsLambda(
            i0_2 navController,
            PaymentsListViewModel paymentsListViewModel,
            int i) {
        // $onBack holds the i0_2 and $onApply holds the PaymentsListViewModel, and both are passed
        // on in that order.
        this.$onBack = navController;
        this.$onApply = paymentsListViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object $changed) {
        r_2 $composer = (r_2) obj;
        ((Integer) $changed).getClass();
        int $dirty = k3_2.a(0x1);
        PaymentsListScreenKt.PaymentsListScreen(this.$onBack, this.$onApply, $composer, $dirty);
        return Unit.INSTANCE;
    }
}
