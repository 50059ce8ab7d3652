/*
 * Renders CreateRefundScreenKt.RefundDestinationRow for the stored text, passing the composer cast
 * from the first invoke argument and k3_2.a(1), then returns h0_2.a.
 */
package app.refunds.ui;

import androidx.compose.runtime.k3_2;

import sj.h0_2;

import gk.p_2;

public final class TextContentLambda implements p_2 {

    public final String text;

    public TextContentLambda(String text, int i) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) obj;
        ((Number) obj2).intValue();
        CreateRefundScreenKt.RefundDestinationRow(text, composer, k3_2.a(1));
        return h0_2.a;
    }
}
