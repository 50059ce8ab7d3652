/*
 * Shows the stored text through TextComponents.ColoredText, in the ebony_950 colour with the
 * text_size_16sp font size. Both values are read through the composer each time the body runs, and
 * composer.t() is called when composer.B declines.
 */
package app.ui;

import androidx.compose.runtime.r_2;

import com.zoho.in.pay.R;

import gk.p_2;
import sj.h0_2;

public final class StyledTextContent2 implements p_2 {
    public final String text;

    public StyledTextContent2(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        int changed = (Integer) changedArg;
        // Runs the body unless the composer can skip this group.
        if (composer.B(changed & 1, (changed & 3) != 2)) {
            int ignored = hf.a_2.c;
            long color = w2.a_2.a(composer, R.color.ebony_950);
            long fontSize = ce.a_2.a(composer, R.dimen.text_size_16sp);
            // Same call shape as DetailRowContent's text branch, except that the sixth argument is
            // 2 and the trailing ints are 12582912 and 102.
            TextComponents.ColoredText(this.text, null, null, color, new n3.u_2(fontSize), 2, composer, 12582912, 102);
        } else {
            composer.t();
        }
        return h0_2.a;
    }
}
