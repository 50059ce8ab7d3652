/*
 * Shows the captured string through PaymentsListScreenKt.ErrorMessage. It passes the r_2 composer
 * and k3_2.a(1) along with the text.
 */
package app.payment.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;

public final class TextLambda implements gk.p_2 {
    public final String text;

    public TextLambda(String text, int changedBits) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        r_2 composer = (r_2) composerObject;
        // The cast requires a non-null Integer, otherwise invoke throws before ErrorMessage runs.
        int flags = (int) (Integer) flagsObject;
        int changedInt = k3_2.a(1);
        PaymentsListScreenKt.ErrorMessage(this.text, composer, changedInt);
        return sj.h0_2.a;
    }
}
