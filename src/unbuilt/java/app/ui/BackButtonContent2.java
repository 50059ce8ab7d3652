/*
 * Shows the back-navigation icon card when composer.B allows, and calls composer.t() otherwise. It
 * passes ScreenComponents.IconCard the ic_navigation_back drawable, two dimensions read from
 * size_18dp and size_8dp, and onBack.
 */
package app.ui;

import androidx.compose.runtime.r_2;

import com.zoho.in.pay.R;

import gk.a_2;
import gk.p_2;
import sj.h0_2;

public final class BackButtonContent2 implements p_2 {
    public final a_2 onBack;

    public BackButtonContent2(a_2 onBack) {
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        int changed = (Integer) changedArg;
        // Runs the body unless the composer can skip this group.
        if (composer.B(changed & 1, (changed & 3) != 2)) {
            // The leading null and the trailing 0 and 1 are fixed. This body is identical to
            // NavigationBackButton's, so keep the two in step when either changes.
            ScreenComponents.IconCard(null, R.drawable.ic_navigation_back, w2.d_2.a(composer, R.dimen.size_18dp), w2.d_2.a(composer, R.dimen.size_8dp), this.onBack, composer, 0, 1);
        } else {
            composer.t();
        }
        return h0_2.a;
    }
}
