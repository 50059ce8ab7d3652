/*
 * Passes the stored text, nested p_2 content and a_2 click action to
 * CreateRefundScreenKt.ReasonDropdown with the composer cast from the first argument. The last
 * argument is the fixed k3_2.a(385), not derived from the constructor's int.
 */
package app.refunds.ui;

import androidx.compose.runtime.k3_2;

import sj.h0_2;

import gk.a_2;
import gk.p_2;

public final class RefundContentLambda implements p_2 {

    public final String text;
    public final p_2 content;
    public final a_2 onClick;

    public RefundContentLambda(String text, p_2 content, a_2 onClick, int i) {
        this.text = text;
        this.content = content;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) obj;
        ((Number) obj2).intValue();
        CreateRefundScreenKt.ReasonDropdown(text, content, onClick, composer, k3_2.a(385));
        return h0_2.a;
    }
}
