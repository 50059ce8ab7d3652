/*
 * Writes false into the captured g2_2 whenever invoked and returns sj.h0_2.a.
 */
package app.payment.ui;

import androidx.compose.runtime.g2_2;

public final class ResetFlagAction implements gk.a_2 {
    public final g2_2 flagState;

    public ResetFlagAction(g2_2 flagState) {
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        this.flagState.setValue(false);
        return sj.h0_2.a;
    }
}
