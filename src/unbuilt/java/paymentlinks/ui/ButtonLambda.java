/*
 * Adapts DateFilterButton to a two-argument composable function. The composer comes from p1, and
 * the stored date filter, content, click callback and flags are forwarded on each call.
 */
package paymentlinks.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k3_2;
import filters.DateFilter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

// Explicit named class forwarding button args.
public final class ButtonLambda implements Function2 {
    public final DateFilter item;
    public final Function2 content;
    public final Function0 onClick;
    private final int changedFlags;

    public ButtonLambda(DateFilter item, Function2 content, Function0 onClick, int changedFlags) {
        this.item = item;
        this.content = content;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The stored flags get their low bit set before going through k3_2.a: changedFlags 6
        // becomes 7, and 7 stays 7.
        int changed = k3_2.a(this.changedFlags | 1);
        PaymentLinksListScreenKt.DateFilterButton(
            this.item,
            this.content,
            this.onClick,
            composer,
            changed
        );
        return Unit.INSTANCE;
    }
}
