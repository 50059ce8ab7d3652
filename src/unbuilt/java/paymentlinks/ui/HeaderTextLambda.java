/*
 * Adapts HeaderText to a two-argument composable function that renders the stored header string,
 * taking the composer from p1.
 */
package paymentlinks.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k3_2;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

// Wrapper lambda forwarding the header text to the composable.
public final class HeaderTextLambda implements Function2 {
    public final String text;

    public HeaderTextLambda(String text, int changedFlags) {
        this.text = text;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The flags come from the constant 1, so k3_2.a gets the same input whatever p2 holds.
        int changed = k3_2.a(1);
        PaymentLinksListScreenKt.HeaderText(this.text, composer, changed);
        return Unit.INSTANCE;
    }
}
