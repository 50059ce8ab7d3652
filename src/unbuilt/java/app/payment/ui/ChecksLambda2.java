/*
 * Forwards the captured Checks to RiskCardsKt.ChecksCard with the r_2 composer and k3_2.a(1), just
 * as ChecksLambda does.
 */
package app.payment.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import com.zoho.payments.zplibrary.payments.data.network.model.Checks;

public final class ChecksLambda2 implements gk.p_2 {
    public final Checks checks;

    public ChecksLambda2(int changedBits, Checks checks) {
        this.checks = checks;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        r_2 composer = (r_2) composerObject;
        int flags = (int) (Integer) flagsObject;
        int changedInt = k3_2.a(1);
        RiskCardsKt.ChecksCard(this.checks, composer, changedInt);
        return sj.h0_2.a;
    }
}
