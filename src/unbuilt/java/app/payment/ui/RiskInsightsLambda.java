/*
 * Wraps RiskCardsKt.RiskInsightsCard as a gk.p_2. It forwards the captured RiskInsights, long
 * amount and gk.a_2 callback with the r_2 composer.
 */
package app.payment.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import com.zoho.payments.zplibrary.payments.data.network.model.RiskInsights;

public final class RiskInsightsLambda implements gk.p_2 {
    public final RiskInsights riskInsights;
    public final long amount;
    public final gk.a_2 onClick;
    public final int changedBits;

    public RiskInsightsLambda(RiskInsights riskInsights, long amount, gk.a_2 onClick, int changedBits) {
        this.riskInsights = riskInsights;
        this.amount = amount;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        r_2 composer = (r_2) composerObject;
        int flags = (int) (Integer) flagsObject;
        // The stored changedBits has bit 1 OR-ed in before k3_2.a, so 2 becomes 3 and 3 stays 3.
        int changedInt = k3_2.a(this.changedBits | 1);
        RiskCardsKt.RiskInsightsCard(this.riskInsights, this.amount, this.onClick, composer, changedInt);
        return sj.h0_2.a;
    }
}
