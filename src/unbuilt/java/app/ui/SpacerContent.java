/*
 * Passes c0.l_2.a a modifier that c0.e3_2.o builds from the zf_size_25dp and size_7dp dimensions
 * when composer.B allows, and calls composer.t() otherwise. It holds no fields, so one instance
 * serves every call; ComposableLambdaHolder keeps one as spacerContent.
 */
package app.ui;

import androidx.compose.runtime.r_2;

import com.zoho.in.pay.R;

import gk.p_2;
import sj.h0_2;

public final class SpacerContent implements p_2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        int changed = (Integer) changedArg;
        // Runs the body unless the composer can skip this group.
        if (composer.B(changed & 1, (changed & 3) != 2)) {
            c0.l_2.a(c0.e3_2.o(q1.j_2.a_2.a, w2.d_2.a(composer, R.dimen.zf_size_25dp), w2.d_2.a(composer, R.dimen.size_7dp)), composer, 0);
        } else {
            composer.t();
        }
        return h0_2.a;
    }
}
