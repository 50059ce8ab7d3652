/*
 * Clears the search text and re-runs the payments list status query. invoke writes the empty
 * string into sortFieldState and false into searchQueryState. It then calls updateStatus on the
 * view model, passing the status, date option, payment method, payment type and sort read from the
 * page context, with the cleared text as the last argument.
 */
package app.payment.ui;

import androidx.compose.runtime.MutableState;

import app.payments.comments.PaymentListPageContext;
import app.payments.comments.PaymentsListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetSearchAction implements Function0<Unit> {
    public final MutableState searchQueryState;
    public final PaymentsListViewModel sortStateHolder;
    public final PaymentListPageContext filterModel;
    public final MutableState sortFieldState;

    public ResetSearchAction(MutableState searchQueryState, MutableState sortFieldState, PaymentListPageContext filterModel, PaymentsListViewModel sortStateHolder) {
        this.searchQueryState = searchQueryState;
        this.sortStateHolder = sortStateHolder;
        this.filterModel = filterModel;
        this.sortFieldState = sortFieldState;
    }

    @Override
    public final Unit invoke() {
        this.sortFieldState.setValue("");
        this.searchQueryState.setValue(false);
        MutableState queryState = this.sortFieldState;
        PaymentListPageContext context = this.filterModel;
        // The last argument is read back from sortFieldState after the reset above, so
        // updateStatus gets the empty string. Moving the two setValue calls below this call would
        // send the old text instead.
        this.sortStateHolder.updateStatus(
                context.getSelectedStatus(),
                context.getSelectedDateOption(),
                context.getPaymentMethodValue(),
                context.getPaymentTypeValue(),
                context.getSort(),
                (String) queryState.getValue());
        return Unit.INSTANCE;
    }
}
