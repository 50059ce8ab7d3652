/*
 * Content lambda that renders PaymentLinkComposables.BorderedCard with the stored
 * ScrollStateHolder and the composer it receives.
 */
package paymentlinks.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;

import core.Unit;
import kotlin.jvm.functions.Function2;
import layout.ScrollStateHolder;

public final class ScrollStateContent implements Function2 {
    public final ScrollStateHolder layoutState;

    public ScrollStateContent(ScrollStateHolder scrollStateHolder, int changed) {
        this.layoutState = scrollStateHolder;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        ((Number) changedArg).intValue();
        // The fixed 7 goes through k3_2.a regardless of changedArg, and the constructor's int
        // argument is not kept.
        PaymentLinkComposables.BorderedCard(this.layoutState, composer, k3_2.a(7));
        return Unit.INSTANCE;
    }
}
