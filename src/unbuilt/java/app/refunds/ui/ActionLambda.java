/*
 * Renders CreateRefundScreenKt.ActionButton with the stored onClick, casting the first invoke
 * argument to the composer type r_2 and passing the fixed k3_2.a(7) rather than a value taken from
 * a field.
 */
package app.refunds.ui;

import androidx.compose.runtime.k3_2;

import sj.h0_2;

import gk.a_2;
import gk.p_2;

public final class ActionLambda implements p_2 {

    public final a_2 onClick;

    public ActionLambda(int i, a_2 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) obj;
        ((Number) obj2).intValue();
        CreateRefundScreenKt.ActionButton(onClick, composer, k3_2.a(7));
        return h0_2.a;
    }
}
