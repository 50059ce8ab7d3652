/*
 * Draws text with AppText.titleText at the text_size_16sp size. The other style slots are left
 * null or 0, and 1006 is passed as the last int.
 */
package app.ui;

public final class TitleTextContent implements gk.p_2 {
    public final String text;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) composerArg;
        int changed = (Integer) changedArg;
        // For changed = 2, composer.B gets (0, false); when it returns false, only composer.t()
        // runs.
        if (composer.B(changed & 1, (changed & 3) != 2)) {
            long textSize = ce.a_2.a(composer, com.zoho.in.pay.R.dimen.text_size_16sp);
            n3.u_2 fontSize = new n3.u_2(textSize);
            AppText.titleText(text, null, null, 0L, fontSize, null, 0, 0, composer, 0, 1006);
        } else {
            composer.t();
        }
        return sj.h0_2.a;
    }

    public TitleTextContent(String text) {
        this.text = text;
    }

}
