/*
 * Writes true into the captured g2_2 on every invoke. Repeated calls leave it true, and each
 * returns sj.h0_2.a.
 */
package app.payment.ui;

import androidx.compose.runtime.g2_2;

public final class EnableAction implements gk.a_2 {
    public final g2_2 enabledState;

    public EnableAction(g2_2 enabledState) {
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke() {
        this.enabledState.setValue(true);
        return sj.h0_2.a;
    }
}
