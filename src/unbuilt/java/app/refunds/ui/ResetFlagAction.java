/*
 * Zero-argument callback that writes false into the shared g2_2 flag state and returns h0_2.a;
 * unlike DismissResetAction it makes no navigator call.
 */
package app.refunds.ui;

import androidx.compose.runtime.g2_2;

import sj.h0_2;

import gk.a_2;

public final class ResetFlagAction implements a_2 {

    public final g2_2 flagState;

    public ResetFlagAction(g2_2 flagState) {
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        flagState.setValue(false);
        return h0_2.a;
    }
}
