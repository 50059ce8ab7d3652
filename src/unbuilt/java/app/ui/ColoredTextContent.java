/*
 * Draws text through AppText.styledText in the ebony_950 colour resource. The other style slots
 * are left null or 0, and 246 is passed as the last int.
 */
package app.ui;

public final class ColoredTextContent implements gk.p_2 {
    public final String text;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) composerArg;
        int changed = (Integer) changedArg;
        // When composer.B returns false, composer.t() runs and no text is drawn.
        if (composer.B(changed & 1, (changed & 3) != 2)) {
            int themeValue = hf.a_2.c;
            long color = w2.a_2.a(composer, com.zoho.in.pay.R.color.ebony_950);
            AppText.styledText(text, null, null, color, null, 0, composer, 0, 246);
        } else {
            composer.t();
        }
        return sj.h0_2.a;
    }

    public ColoredTextContent(String text) {
        this.text = text;
    }

}
