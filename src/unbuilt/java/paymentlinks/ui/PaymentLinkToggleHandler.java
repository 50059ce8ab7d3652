/*
 * Takes a Boolean and forwards it to the captured view model wrapped in a new
 * PaymentLinkEvent.ToggleEvent.
 */
package paymentlinks.ui;

import core.Unit;
import events.PaymentLinkEvent;
import kotlin.jvm.functions.Function1;
import paymentlinks.viewmodel.CreatePaymentLinkViewModel;

public final class PaymentLinkToggleHandler implements Function1 {
    public final CreatePaymentLinkViewModel viewModel;

    public PaymentLinkToggleHandler(CreatePaymentLinkViewModel createPaymentLinkViewModel) {
        this.viewModel = createPaymentLinkViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Boolean argument throws ClassCastException, and a null argument throws
        // NullPointerException on unboxing.
        this.viewModel.onEvent(new PaymentLinkEvent.ToggleEvent(((Boolean) obj).booleanValue()));
        return Unit.INSTANCE;
    }
}
