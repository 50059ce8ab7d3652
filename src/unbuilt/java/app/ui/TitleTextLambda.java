/*
 * Renders the stored title through AppText.body in the white colour resource, after the usual skip
 * check on changed.
 */
package app.ui;

import app.resources.FontSizeResources;

import com.zoho.in.pay.R;

public final class TitleTextLambda implements gk.p_2 {
    public final String title;

    public TitleTextLambda(String title) {
        this.title = title;
    }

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

            long primaryColor =
                    w2.a_2.a(composerObj, R.color.white);

            long normalSize =
                    FontSizeResources.textSizeSp(composerObj, R.dimen.text_size_14sp);

            long titleSize =
                    FontSizeResources.textSizeSp(composerObj, R.dimen.text_size_20sp);

            // The 14sp size goes into the fifth argument and the 20sp size into the seventh.
            // LabeledRowLambda uses the same positions for its 15sp and 20sp subtitle sizes.
            AppText.body(
                    title,
                    null,
                    null,
                    primaryColor,
                    new n3.u_2(normalSize),
                    null,
                    new n3.u_2(titleSize),
                    0,
                    0,
                    null,
                    composerObj,
                    0,
                    934
            );
        }

        return sj.h0_2.a;
    }
}
