/*
 * Stores a payment id, an i0_2 and a PaymentDetailsViewModel. Each invoke re-calls
 * PaymentComposablesKt.PaymentDetailsScreen with them in that order, plus the r_2 from the first
 * argument and flags k3_2.a(0x1).
 */
package app.payment.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import e6.i0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.payments.comments.PaymentDetailsViewModel;

public final class ErrorLambda implements Function2 {

    public final String $paymentId;
    /**
     * Set from the constructor's i0_2 argument and handed to PaymentDetailsScreen as its second
     * argument.
     */
    public final i0_2 $onBack;
    /**
     * Held by reference, so PaymentDetailsScreen receives the same PaymentDetailsViewModel
     * instance on every invoke.
     */
    public final PaymentDetailsViewModel $viewModel;

    public ErrorLambda(
            String str,
            i0_2 navController,
            PaymentDetailsViewModel paymentDetailsViewModel,
            int i) {
        this.$paymentId = str;
        this.$onBack = navController;
        this.$viewModel = paymentDetailsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object $changed) {
        r_2 $composer = (r_2) obj;
        ((Integer) $changed).getClass();
        int $dirty = k3_2.a(0x1);
        PaymentComposablesKt.PaymentDetailsScreen(
                this.$paymentId,
                this.$onBack,
                this.$viewModel,
                $composer,
                $dirty);
        return Unit.INSTANCE;
    }
}
