/*
 * Wraps PaymentComposablesKt.RiskInsightsBlock as a gk.p_2. It captures a q1.j_2, a title, a
 * b3.c_2, an sj.q_2, the RiskInsights and a long amount. invoke forwards those six in constructor
 * order with the r_2 composer and k3_2.a(1).
 */
package app.payment.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import com.zoho.payments.zplibrary.payments.data.network.model.RiskInsights;

public final class RiskInsightsBlockLambda implements gk.p_2 {
    public final q1.j_2 modifier;
    public final String title;
    public final b3.c_2 content;
    public final sj.q_2 onAction;
    public final RiskInsights riskInsights;
    public final long amount;

    public RiskInsightsBlockLambda(q1.j_2 modifier, String title, b3.c_2 content, sj.q_2 onAction, RiskInsights riskInsights, long amount, int changedBits) {
        this.modifier = modifier;
        this.title = title;
        this.content = content;
        this.onAction = onAction;
        this.riskInsights = riskInsights;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        r_2 composer = (r_2) composerObject;
        // flags must be a non-null Integer; a wrong type throws here.
        int flags = (int) (Integer) flagsObject;
        int changedInt = k3_2.a(1);
        PaymentComposablesKt.RiskInsightsBlock(this.modifier, this.title, this.content, this.onAction, this.riskInsights, this.amount, composer, changedInt);
        return sj.h0_2.a;
    }
}
