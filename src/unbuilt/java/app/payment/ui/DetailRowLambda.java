/*
 * Wraps a call to PaymentComposablesKt.PaymentStatusHeader as a gk.p_2. It captures three strings,
 * a long amount and a RefundStatus, and passes them in that order with the r_2 composer and
 * k3_2.a(1).
 */
package app.payment.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;

public final class DetailRowLambda implements gk.p_2 {
    public final String label;
    public final String value;
    public final String tag;
    public final long amount;
    public final RefundStatus icon;

    public DetailRowLambda(String label, String value, String tag, long amount, RefundStatus icon, int changedBits) {
        this.label = label;
        this.value = value;
        this.tag = tag;
        this.amount = amount;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        r_2 composer = (r_2) composerObject;
        // The flags argument must be a non-null Integer, or the cast throws before the header is
        // drawn.
        int flags = (int) (Integer) flagsObject;
        int changedInt = k3_2.a(1);
        PaymentComposablesKt.PaymentStatusHeader(this.label, this.value, this.tag, this.amount, this.icon, composer, changedInt);
        return sj.h0_2.a;
    }
}
