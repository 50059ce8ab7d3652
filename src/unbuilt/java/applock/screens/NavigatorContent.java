/*
 * Runs NavigatorScreen with the stored i0_2 navigator. The mask passed on is always k3_2.a(1),
 * whatever changed value the constructor or the caller supplies.
 */
package applock.screens;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;

import e6.i0_2;

import sj.h0_2;

public final class NavigatorContent implements gk.p_2 {
    public final i0_2 $navigator;

    public NavigatorContent(i0_2 navigator, int changed) {
        this.$navigator = navigator;
    }

    @Override // gk.p_2
    public final Object invoke(Object composerObj, Object changedObj) {
        r_2 composer = (r_2) composerObj;
        ((Integer) changedObj).getClass();
        int updatedChanged = k3_2.a(1);
        NavigatorScreenKt.NavigatorScreen(this.$navigator, composer, updatedChanged);
        return h0_2.a;
    }
}
