/*
 * Shows EmptyStates.EmptyView with a null first argument when composer.B allows, and calls
 * composer.t() otherwise. This body matches EmptyContent's.
 */
package app.ui;

import androidx.compose.runtime.r_2;

import gk.p_2;
import sj.h0_2;

public final class PlaceholderContent implements p_2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        int changed = (Integer) changedArg;
        // Runs the body unless the composer can skip this group.
        if (composer.B(changed & 1, (changed & 3) != 2)) {
            EmptyStates.EmptyView(null, composer, 0);
        } else {
            composer.t();
        }
        return h0_2.a;
    }
}
