/*
 * Keeps an i0_2 and a PaymentDetail and re-calls PaymentComposablesKt.PaymentDetailsContent with
 * them, the r_2 from the first argument and flags k3_2.a(0x7).
 */
package app.payment.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import details.PaymentDetail;
import e6.i0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingLambda implements Function2 {

    public final i0_2 $onRetry;
    public final PaymentDetail $state;

    public LoadingLambda(i0_2 navController, PaymentDetail paymentDetail, int i) {
        // The i0_2 given as navController is stored in $onRetry and passed first.
        this.$onRetry = navController;
        this.$state = paymentDetail;
    }

    @Override
    public final Object invoke(Object obj, Object $changed) {
        r_2 $composer = (r_2) obj;
        ((Integer) $changed).getClass();
        int $dirty = k3_2.a(0x7);
        PaymentComposablesKt.PaymentDetailsContent(this.$onRetry, this.$state, $composer, $dirty);
        return Unit.INSTANCE;
    }
}
