/*
 * Forwards the stored text, CreateRefundState options and l_2 click handler to
 * CreateRefundScreenKt.RefundDetailsSection, with the first invoke argument cast to the composer
 * type r_2 and k3_2.a(1) last. A first argument of another type throws ClassCastException before
 * the section is reached.
 */
package app.refunds.ui;

import androidx.compose.runtime.k3_2;

import app.refund.create.CreateRefundState;

import sj.h0_2;

import gk.l_2;
import gk.p_2;

public final class ScreenContentLambda implements p_2 {

    public final String text;
    public final CreateRefundState options;
    public final l_2 onClick;

    public ScreenContentLambda(String text, CreateRefundState options, l_2 onClick, int i) {
        this.text = text;
        this.options = options;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) obj;
        ((Number) obj2).intValue();
        CreateRefundScreenKt.RefundDetailsSection(text, options, onClick, composer, k3_2.a(1));
        return h0_2.a;
    }
}
