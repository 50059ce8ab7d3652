/*
 * Casts its argument to PaymentLinkFormState and sets its enabled field to true; any other
 * argument type throws ClassCastException.
 */
package paymentlinks.ui;

import core.Unit;
import kotlin.jvm.functions.Function1;
import navigation.PaymentLinkFormState;

public final class EnableFlagSetter implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ((PaymentLinkFormState) obj).enabled = true;
        return Unit.INSTANCE;
    }
}
