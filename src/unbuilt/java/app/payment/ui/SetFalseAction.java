/*
 * Writes false into the captured g2_2 on each invoke and returns sj.h0_2.a. Repeated calls keep it
 * false.
 */
package app.payment.ui;

import androidx.compose.runtime.g2_2;

public final class SetFalseAction implements gk.a_2 {
    public final g2_2 visibleState;

    public SetFalseAction(g2_2 visibleState) {
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        this.visibleState.setValue(false);
        return sj.h0_2.a;
    }
}
