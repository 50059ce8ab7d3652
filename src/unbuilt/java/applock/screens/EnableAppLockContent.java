package applock.screens;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;

import sj.h0_2;

/**
 * Restart body set at the end of EnableAppLockScreen. It calls the screen again with k3_2.a(1).
 */
public final class EnableAppLockContent implements gk.p_2 {
    @Override // gk.p_2
    public final Object invoke(Object composerObj, Object changedObj) {
        r_2 composer = (r_2) composerObj;
        ((Integer) changedObj).getClass();
        EnableAppLockScreenKt.EnableAppLockScreen(composer, k3_2.a(1));
        return h0_2.a;
    }
}
