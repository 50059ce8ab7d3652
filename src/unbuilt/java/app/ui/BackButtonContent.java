/*
 * Draws the back-navigation icon through LabeledIcon.icon with a click handler that runs onBack.
 * The icon is sized from the size_25dp dimension and padded by size_5dp, each read through the
 * composer, and sj.h0_2.a is returned on both paths.
 */
package app.ui;

public final class BackButtonContent implements gk.p_2 {
    public final gk.a_2 onBack;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) composerArg;
        int changed = (Integer) changedArg;
        // composer.B gets the low bit of changed and whether its low two bits differ from 2:
        // changed = 3 passes (1, true) and changed = 2 passes (0, false). When it returns false,
        // only composer.t() runs.
        if (composer.B(changed & 1, (changed & 3) != 2)) {
            LabeledIcon.icon(com.zoho.in.pay.R.drawable.ic_navigation_back,
                    c0.m2_2.f(c0.e3_2.n(w.i0_2.b(b8.a_2.a(q1.j_2.a_2.a, j0.f_2.a), false, null, onBack, 15),
                    w2.d_2.a(composer, com.zoho.in.pay.R.dimen.size_25dp)),
                    w2.d_2.a(composer, com.zoho.in.pay.R.dimen.size_5dp)),
                    null, null, null, composer, 0, 28);
        } else {
            composer.t();
        }
        return sj.h0_2.a;
    }

    public BackButtonContent(gk.a_2 onBack) {
        this.onBack = onBack;
    }

}
