/*
 * A no-argument callback that, when run, reads the id of the captured Payments and passes it to
 * the onPayment function, then returns Unit.
 */
package app.dashboard2;

import com.zoho.payments.zplibrary.dashboard.domain.model.Payments;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PaymentSelectAction implements Function0 {
    public final Payments payments;
    public final Function1 onPayment;

    public PaymentSelectAction(Payments payments, Function1 function1) {
        this.payments = payments;
        this.onPayment = function1;
    }

    @Override
    public final Object invoke() {
        String id = payments.getId();
        // A null id skips the callback entirely, so onPayment only ever receives non-null ids.
        if (id != null) {
            onPayment.invoke(id);
        }
        return Unit.INSTANCE;
    }
}
