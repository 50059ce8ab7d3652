/*
 * Wraps PaymentComposablesKt.TintedClickableText as a gk.p_2. It forwards the captured text, the
 * enabled flag and the gk.a_2 click callback with the r_2 composer.
 */
package app.payment.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;

public final class TextButtonLambda implements gk.p_2 {
    public final String text;
    public final boolean enabled;
    public final gk.a_2 onClick;

    public TextButtonLambda(String text, boolean enabled, gk.a_2 onClick, int changedBits) {
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        r_2 composer = (r_2) composerObject;
        int flags = (int) (Integer) flagsObject;
        // The constant 385 is passed to k3_2.a unchanged, with no value from this instance mixed
        // in.
        int changedInt = k3_2.a(385);
        PaymentComposablesKt.TintedClickableText(this.text, this.enabled, this.onClick, composer, changedInt);
        return sj.h0_2.a;
    }
}
