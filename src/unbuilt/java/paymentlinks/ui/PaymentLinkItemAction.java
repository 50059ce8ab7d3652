/*
 * Reports a click to the captured CreatePaymentLinkViewModel, passing the shared ClickIntent
 * singleton together with the ScreenState captured at construction.
 */
package paymentlinks.ui;

import core.Unit;
import events.PaymentLinkIntent;
import kotlin.jvm.functions.Function0;
import payments.ui.ScreenState;
import paymentlinks.viewmodel.CreatePaymentLinkViewModel;

public final class PaymentLinkItemAction implements Function0 {
    public final CreatePaymentLinkViewModel viewModel;
    public final ScreenState paymentLink;

    public PaymentLinkItemAction(CreatePaymentLinkViewModel createPaymentLinkViewModel, ScreenState screenState) {
        this.viewModel = createPaymentLinkViewModel;
        this.paymentLink = screenState;
    }

    @Override
    public final Object invoke() {
        // The ScreenState sent is the one fixed when this action was built. A newer state is only
        // seen if a new action is created with it.
        this.viewModel.onIntent(PaymentLinkIntent.ClickIntent.INSTANCE, this.paymentLink);
        return Unit.INSTANCE;
    }
}
