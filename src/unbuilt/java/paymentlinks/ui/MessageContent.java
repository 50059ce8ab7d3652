/*
 * Content lambda that stores a visibility flag, a message string and a result callback, then
 * renders CreatePaymentLinkScreenKt.AmountInput with them and the composer supplied at invoke
 * time.
 */
package paymentlinks.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;

import core.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MessageContent implements Function2 {
    public final boolean isVisible;
    public final String message;
    public final Function1 onResult;

    public MessageContent(boolean isVisible, String message, Function1 onResult, int changed) {
        this.isVisible = isVisible;
        this.message = message;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        ((Number) changedArg).intValue();
        // The fixed 385 goes through k3_2.a, so the changedArg passed at invoke time has no effect
        // on what AmountInput receives.
        CreatePaymentLinkScreenKt.AmountInput(this.isVisible, this.message, this.onResult, composer, k3_2.a(385));
        return Unit.INSTANCE;
    }
}
