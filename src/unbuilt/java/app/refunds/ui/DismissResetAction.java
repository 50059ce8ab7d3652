/*
 * Zero-argument callback that sets the shared g2_2 flag state to false, then calls d on the
 * navigator, and returns h0_2.a.
 */
package app.refunds.ui;

import androidx.compose.runtime.g2_2;

import e6.i0_2;

import sj.h0_2;

import gk.a_2;

public final class DismissResetAction implements a_2 {

    public final g2_2 flagState;
    public final i0_2 navigator;

    public DismissResetAction(g2_2 flagState, i0_2 navigator) {
        this.flagState = flagState;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // The flag is written before d is called, so it is already false even if d throws.
        flagState.setValue(false);
        navigator.d();
        return h0_2.a;
    }
}
