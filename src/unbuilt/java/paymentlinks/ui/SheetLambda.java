/*
 * Adapts StatusSheet to a two-argument composable function, passing the stored PaymentStatus,
 * content function and click callback, in that order, with the composer from p1.
 */
package paymentlinks.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k3_2;
import filters.PaymentStatus;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

// Explicit named class forwarding sort sheet parameters.
public final class SheetLambda implements Function2 {
    public final PaymentStatus sortItem;
    public final Function2 content;
    public final Function0 onClick;

    public SheetLambda(PaymentStatus sortItem, Function2 content, Function0 onClick, int changedFlags) {
        this.sortItem = sortItem;
        this.content = content;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The flag value comes from the constant 385 through k3_2.a, the same constant
        // ListScreenContentLambda uses; p2 does not affect it.
        int changed = k3_2.a(385);
        PaymentLinksListScreenKt.StatusSheet(
            this.sortItem,
            this.content,
            this.onClick,
            composer,
            changed
        );
        return Unit.INSTANCE;
    }
}
