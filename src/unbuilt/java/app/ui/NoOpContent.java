package app.ui;

import androidx.compose.runtime.r_2;

import gk.p_2;
import sj.h0_2;

/**
 * Emits nothing on either path, and every call returns h0_2.a.
 */
public final class NoOpContent implements p_2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        int changed = (Integer) changedArg;
        // Nothing to draw; only skips the group when the composer allows it.
        if (!composer.B(changed & 1, (changed & 3) != 2)) {
            composer.t();
        }
        return h0_2.a;
    }
}
