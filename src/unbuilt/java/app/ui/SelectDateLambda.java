/*
 * Renders the localized select_date string through AppText.title at the 18sp text size, on a
 * modifier whose two size arguments both come from size_25dp. All of this runs only after the
 * usual skip check on changed passes.
 */
package app.ui;

import app.resources.FontSizeResources;

import com.zoho.in.pay.R;

public final class SelectDateLambda implements gk.p_2 {
    @Override
    public final Object invoke(Object composer, Object changed) {

        androidx.compose.runtime.r_2 composerObj =
                (androidx.compose.runtime.r_2) composer;

        int changedValue = (Integer) changed;

        // For changed = 2 the call is B(0, false), and for changed = 3 it is B(1, true). A false
        // result means only t() runs.
        if (!composerObj.B(
                changedValue & 1,
                (changedValue & 3) != 2)) {

            composerObj.t();

        } else {

            float minWidth =
                    w2.d_2.a(composerObj, R.dimen.size_25dp);

            float minHeight =
                    w2.d_2.a(composerObj, R.dimen.size_25dp);

            q1.j_2 modifier =
                    c0.m2_2.i(
                            q1.j_2.a_2.a,
                            minWidth,
                            minHeight,
                            0.0F,
                            0.0F,
                            12);

            String text =
                    w2.g_2.b(composerObj, R.string.select_date);

            long textSize =
                    FontSizeResources.textSizeSp(composerObj, R.dimen.text_size_18sp);

            // Only the text, the modifier, the 18sp size and the composer are set. Every other
            // parameter gets null, 0 or 0L, with 1004 as the last int.
            AppText.title(
                    text,
                    modifier,
                    null,
                    0L,
                    new n3.u_2(textSize),
                    null,
                    0,
                    0,
                    composerObj,
                    0,
                    1004);
        }

        return sj.h0_2.a;
    }
}
