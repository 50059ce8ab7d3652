/*
 * Asks the captured PaymentLinksListViewModel to fetch payment links, always passing false, and
 * returns Unit.
 */
package paymentlinks.ui;

import core.Unit;
import kotlin.jvm.functions.Function0;
import paymentlinks.viewmodel.PaymentLinksListViewModel;

public final class ToggleStateHolderAction implements Function0 {
    public final PaymentLinksListViewModel toggleHolder;

    public ToggleStateHolderAction(PaymentLinksListViewModel paymentLinksListViewModel) {
        this.toggleHolder = paymentLinksListViewModel;
    }

    @Override
    public final Object invoke() {
        // The false argument is fixed, so no caller can change it through this action.
        this.toggleHolder.fetchPaymentLinks(false);
        return Unit.INSTANCE;
    }
}
