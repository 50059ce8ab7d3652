/*
 * Captures a text and an a_2 action and, when invoked, passes both to
 * CreateRefundScreenKt.RefundDialog with the composer cast from the first argument and k3_2.a(1).
 * The action is forwarded as given, so what a click does depends on the caller.
 */
package app.refunds.ui;

import androidx.compose.runtime.k3_2;

import sj.h0_2;

import gk.a_2;
import gk.p_2;

public final class TitledActionLambda implements p_2 {

    public final String text;
    public final a_2 onClick;

    public TitledActionLambda(String text, a_2 onClick, int i) {
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) obj;
        ((Number) obj2).intValue();
        CreateRefundScreenKt.RefundDialog(text, onClick, composer, k3_2.a(1));
        return h0_2.a;
    }
}
