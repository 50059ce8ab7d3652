/*
 * Wraps RiskCardsKt.DetailRow as a gk.p_2. It forwards the captured title, subtitle, q1.j_2 value
 * and tag with the r_2 composer and k3_2.a(1).
 */
package app.payment.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;

public final class HeaderLambda implements gk.p_2 {
    public final String title;
    public final String subtitle;
    public final q1.j_2 icon;
    public final String tag;

    public HeaderLambda(String title, String subtitle, q1.j_2 icon, String tag, int changedBits) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        r_2 composer = (r_2) composerObject;
        // A null or non-Integer second argument throws at this cast.
        int flags = (int) (Integer) flagsObject;
        int changedInt = k3_2.a(1);
        RiskCardsKt.DetailRow(this.title, this.subtitle, this.icon, this.tag, composer, changedInt);
        return sj.h0_2.a;
    }
}
