/*
 * Content lambda that renders PaymentLinkCardPlaceholder with the composer it is handed; it holds
 * no state and always passes the fixed 1 through k3_2.a.
 */
package paymentlinks.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;

import core.Unit;
import kotlin.jvm.functions.Function2;

public final class FormContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        ((Number) changedArg).intValue();
        PaymentLinksListScreenKt.PaymentLinkCardPlaceholder(composer, k3_2.a(1));
        return Unit.INSTANCE;
    }
}
