/*
 * Content lambda that stores two callbacks and, when invoked with a composer, renders
 * PaymentLinksTopBar with them in stored order, onFirst then onSecond.
 */
package paymentlinks.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;

import core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DualActionContent implements Function2 {
    public final Function0 onFirst;
    public final Function0 onSecond;

    public DualActionContent(Function0 onFirst, Function0 onSecond, int changed) {
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        ((Number) changedArg).intValue();
        // The fixed value 49 goes through k3_2.a, so the changedArg received at invoke time has no
        // effect on what PaymentLinksTopBar is given.
        PaymentLinksListScreenKt.PaymentLinksTopBar(this.onFirst, this.onSecond, composer, k3_2.a(49));
        return Unit.INSTANCE;
    }
}
