/*
 * Draws either a search field or a top bar, chosen by a Boolean held in a g2_2 that f_2.b returns
 * for a remembered InitialFalseStateProvider factory. The search branch builds a ResetSearchAction
 * and a SearchQueryChangeHandler from the captured PaymentsListViewModel, PaymentListPageContext
 * and $isFilterRefreshing state, and gives them to ScreenComponents.SearchField. The other branch
 * builds a DismissAction from the captured i0_2 and a w_2 over the same g2_2, and gives them to
 * PaymentsTopBar. A handler is rebuilt only when a k or K check reports true or f returns the
 * r_2.a_2.a marker; otherwise the object from f is used.
 */
package app.payment.ui;

import androidx.compose.runtime.g2_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.w_2;
import com.zoho.in.pay.R;
import app.ui.ScreenComponents;
import e6.i0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import n1.f_2;
import app.payments.comments.PaymentListPageContext;
import app.payments.comments.PaymentsListViewModel;
import w2.g_2;

public final class PaymentListLambda implements Function2 {

    public final PaymentsListViewModel $filterState;
    public final PaymentListPageContext $sortInputState;
    public final i0_2 $viewModel;
    public final g2_2 $isFilterRefreshing;

    public PaymentListLambda(
            PaymentsListViewModel paymentsListViewModel,
            PaymentListPageContext paymentListPageContext,
            i0_2 navController,
            g2_2 mutableState) {
        this.$filterState = paymentsListViewModel;
        this.$sortInputState = paymentListPageContext;
        this.$viewModel = navController;
        this.$isFilterRefreshing = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object $changed) {
        r_2 $composer = (r_2) obj;
        int changedFlags = ((Number) $changed).intValue();
        // When B rejects the flags, t is called and neither branch runs. Example: changedFlags 2
        // gives B(0, false).
        if (!$composer.B(changedFlags & 0x1, (changedFlags & 0x3) != 2)) {
            $composer.t();
            return Unit.INSTANCE;
        }

        // If f returns the marker, a new InitialFalseStateProvider is made and given to F;
        // otherwise the object f returned is used as the factory.
        Object rememberedValue = $composer.f();
        Object empty = r_2.a_2.a;
        if (rememberedValue == empty) {
            rememberedValue = new InitialFalseStateProvider();
            $composer.F(rememberedValue);
        }

        Object[] keys = new Object[0];
        // The key array is empty, so f_2.b receives no keys alongside the factory.
        g2_2 showCloseIcon = (g2_2) f_2.b(
                keys, (Function0) rememberedValue, $composer);

        // getValue must yield a non-null Boolean here, because unboxing null throws
        // NullPointerException.
        if ((Boolean) showCloseIcon.getValue()) {
            // Each branch opens with L on its own constant, and each path out of it calls D before
            // returning.
            $composer.L(-1252379644);

            String placeholder = g_2.b($composer, R.string.payment_list_placeholder);

            boolean changedShowCloseIcon = $composer.K(showCloseIcon);
            Object filterState = this.$filterState;
            // The non-short-circuit | makes K and both k checks run on every pass, even after one
            // of them has reported true.
            boolean changedFilterState = changedShowCloseIcon | $composer.k(filterState);
            Object sortInputState = this.$sortInputState;
            boolean changedSortInputState = changedFilterState | $composer.k(sortInputState);

            Object resetHandler = $composer.f();
            Object areaState = this.$isFilterRefreshing;

            if (changedSortInputState || resetHandler == empty) {
                resetHandler = new ResetSearchAction(
                        showCloseIcon,
                        (g2_2) areaState,
                        (PaymentListPageContext) sortInputState,
                        (PaymentsListViewModel) filterState);
                $composer.F(resetHandler);
            }
            Function0 resetHandler2 = (Function0) resetHandler;

            boolean changedViewModel = $composer.k(filterState);
            boolean changedPageContext = $composer.k(sortInputState);
            // The $changed parameter is reused as a local for this slot value; its flag value was
            // already read into changedFlags.
            $changed = $composer.f();
            // Only the k checks on the view model and page context, or the marker, trigger a
            // rebuild; a change in $isFilterRefreshing alone does not.
            if (changedViewModel || changedPageContext || $changed == empty) {
                $changed = new SearchQueryChangeHandler(
                        (PaymentsListViewModel) filterState,
                        (PaymentListPageContext) sortInputState,
                        (g2_2) areaState);
                $composer.F($changed);
            }

            ScreenComponents.SearchField(placeholder, resetHandler2, (Function1) $changed, $composer, 0);
            $composer.D();
            return Unit.INSTANCE;
        }

        $composer.L(-1251121230);

        i0_2 areaState2 = this.$viewModel;
        boolean changedViewModel2 = $composer.k(areaState2);
        Object actionValue = $composer.f();
        if (changedViewModel2 || actionValue == empty) {
            // Rebuilt when k reports a change in the captured i0_2 or f returns the marker.
            actionValue = new DismissAction(areaState2);
            $composer.F(actionValue);
        }
        Function0 dismissHandler = (Function0) actionValue;

        boolean changedShowCloseIcon2 = $composer.K(showCloseIcon);
        Object toggleHandler = $composer.f();
        if (changedShowCloseIcon2 || toggleHandler == empty) {
            // The w_2 is built with 1 and the same g2_2 that selects the branch.
            toggleHandler = new w_2(1, showCloseIcon);
            $composer.F(toggleHandler);
        }
        Function0 toggleHandler2 = (Function0) toggleHandler;

        PaymentsListScreenKt.PaymentsTopBar(dismissHandler, toggleHandler2, $composer, 0);
        $composer.D();
        return Unit.INSTANCE;
    }
}
