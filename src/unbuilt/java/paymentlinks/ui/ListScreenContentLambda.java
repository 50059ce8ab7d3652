/*
 * Lets SelectionDialog be invoked as a two-argument composable function. The title, back callback
 * and item-click callback fixed at construction are passed on with the composer from p1.
 */
package paymentlinks.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k3_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// Wrapper lambda that forwards its arguments to CreatePaymentLinkScreenKt.SelectionDialog.
public final class ListScreenContentLambda implements Function2 {
    public final String title;
    public final Function0 onBack;
    public final Function1 onItemClick;

    public ListScreenContentLambda(String title, Function0 onBack, Function1 onItemClick, int changedFlags) {
        this.title = title;
        this.onBack = onBack;
        this.onItemClick = onItemClick;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Uses the constant 385 for k3_2.a rather than p2. p2 is still cast to Number first, so a
        // non-number throws ClassCastException.
        int changed = k3_2.a(385);
        CreatePaymentLinkScreenKt.SelectionDialog(this.title, this.onBack, this.onItemClick, composer, changed);
        return Unit.INSTANCE;
    }
}
