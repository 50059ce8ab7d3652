/*
 * Content lambda that renders PaymentLinkStatusBadge from two strings captured at construction and
 * the composer supplied at invoke time.
 */
package paymentlinks.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;

import core.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {
    public final String placeholder;
    public final String value;

    public TextFieldContent(int changed, String placeholder, String value) {
        this.placeholder = placeholder;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        ((Number) changedArg).intValue();
        // The constructor takes its int first and the two strings after it. The strings reach
        // PaymentLinkStatusBadge in stored order, placeholder then value.
        PaymentLinksListScreenKt.PaymentLinkStatusBadge(this.placeholder, this.value, composer, k3_2.a(1));
        return Unit.INSTANCE;
    }
}
