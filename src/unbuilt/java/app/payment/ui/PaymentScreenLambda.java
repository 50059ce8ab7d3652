/*
 * Captures an i0_2, a List, an s0_2, a boolean, a Function0, a Function1, a PaymentsListViewModel
 * and an a0_2. Each invoke passes all eight, in that order, to PaymentsListScreenKt.PaymentsList
 * with the r_2 from the first argument and flags k3_2.a(0xC00001).
 */
package app.payment.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import e0.s0_2;
import e6.i0_2;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import o1.a0_2;
import app.payments.comments.PaymentsListViewModel;

public final class PaymentScreenLambda implements Function2 {

    /**
     * Holds the i0_2 given as navController; it is PaymentsList's first argument.
     */
    public final i0_2 $viewModel;
    public final List $payments;
    public final s0_2 $paginationState;
    /**
     * A primitive copy taken at construction, so a new value from the caller reaches PaymentsList
     * only through a new instance.
     */
    public final boolean $isLoadingMore;
    public final Function0 $onLoadMore;
    public final Function1 $onPaymentClick;
    /**
     * Holds the PaymentsListViewModel, passed as the seventh argument.
     */
    public final PaymentsListViewModel $onRetry;
    /**
     * Holds the a0_2 given as scrollState, which is passed last before the composer.
     */
    public final a0_2 $listState;

    public PaymentScreenLambda(
            i0_2 navController,
            List list,
            s0_2 listStateHolder,
            boolean z,
            Function0 actionFunction,
            Function1 function1,
            PaymentsListViewModel paymentsListViewModel,
            a0_2 scrollState,
            int i) {
        this.$viewModel = navController;
        this.$payments = list;
        this.$paginationState = listStateHolder;
        this.$isLoadingMore = z;
        this.$onLoadMore = actionFunction;
        this.$onPaymentClick = function1;
        this.$onRetry = paymentsListViewModel;
        this.$listState = scrollState;
    }

    @Override
    public final Object invoke(Object obj, Object $changed) {
        r_2 $composer = (r_2) obj;
        ((Integer) $changed).getClass();
        // The incoming changed value is only cast-checked; this fixed constant is always used.
        int $dirty = k3_2.a(0xC00001);
        PaymentsListScreenKt.PaymentsList(
                this.$viewModel,
                this.$payments,
                this.$paginationState,
                this.$isLoadingMore,
                this.$onLoadMore,
                this.$onPaymentClick,
                this.$onRetry,
                this.$listState,
                $composer,
                $dirty);
        return Unit.INSTANCE;
    }
}
