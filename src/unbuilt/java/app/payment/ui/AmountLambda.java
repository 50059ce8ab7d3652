/*
 * Wraps a call to RiskCardsKt.AmountDisplay as a two-argument gk.p_2. It captures the amount, font
 * size and color, then forwards them with the r_2 composer when invoked.
 */
package app.payment.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;

public final class AmountLambda implements gk.p_2 {
    public final Double amount;
    public final float fontSize;
    public final long color;

    public AmountLambda(Double amount, float fontSize, long color, int changedBits) {
        this.amount = amount;
        this.fontSize = fontSize;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        r_2 composer = (r_2) composerObject;
        // The second argument must be a non-null Integer; anything else throws here before
        // AmountDisplay is reached.
        int flags = (int) (Integer) flagsObject;
        int changedInt = k3_2.a(1);
        RiskCardsKt.AmountDisplay(this.amount, this.fontSize, this.color, composer, changedInt);
        return sj.h0_2.a;
    }
}
