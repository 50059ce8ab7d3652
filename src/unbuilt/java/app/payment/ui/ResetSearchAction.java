package app.payment.ui;

import androidx.compose.runtime.g2_2;
import app.payments.comments.PaymentListPageContext;
import app.payments.comments.PaymentsListViewModel;

/**
 * Clears the string in sortFieldState and sets searchQueryState to false. It then re-sends the
 * page context's status, date, method, type and sort to updateStatus.
 */
public final class ResetSearchAction implements gk.a_2 {
    public final g2_2 searchQueryState;
    public final PaymentsListViewModel sortStateHolder;
    public final PaymentListPageContext filterModel;
    public final g2_2 sortFieldState;

    public ResetSearchAction(g2_2 searchQueryState, g2_2 sortFieldState, PaymentListPageContext filterModel, PaymentsListViewModel sortStateHolder) {
        this.searchQueryState = searchQueryState;
        this.sortStateHolder = sortStateHolder;
        this.filterModel = filterModel;
        this.sortFieldState = sortFieldState;
    }

    @Override
    public final Object invoke() {
        this.sortFieldState.setValue("");
        this.searchQueryState.setValue(false);
        // Order matters: the string state is read only after the clear above. Moving the read
        // earlier would pass the old text.
        g2_2 queryState = this.sortFieldState;
        PaymentListPageContext context = this.filterModel;
        this.sortStateHolder.updateStatus(
                context.selectedStatus,
                context.selectedDateOption,
                context.paymentMethodValue,
                context.paymentTypeValue,
                context.sort,
                (String) queryState.getValue());
        return sj.h0_2.a;
    }
}
