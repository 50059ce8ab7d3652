/*
 * Forwards title, subtitle, label and the l_2 callback, in constructor order, to
 * CreateRefundScreenKt.RefundAmountSummary with the composer cast from the first invoke argument,
 * and returns h0_2.a.
 */
package app.refunds.ui;

import androidx.compose.runtime.k3_2;

import sj.h0_2;

import gk.l_2;
import gk.p_2;

public final class FieldContentLambda implements p_2 {

    public final String title;
    public final String subtitle;
    public final String label;
    public final l_2 onChange;
    public final int flags;

    public FieldContentLambda(String title, String subtitle, String label, l_2 onChange, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.onChange = onChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) obj;
        ((Number) obj2).intValue();
        // flags | 1 forces the lowest bit on: 0 becomes 1 and 2 becomes 3, while odd values pass
        // through unchanged.
        CreateRefundScreenKt.RefundAmountSummary(title, subtitle, label, onChange, composer, k3_2.a(flags | 1));
        return h0_2.a;
    }
}
