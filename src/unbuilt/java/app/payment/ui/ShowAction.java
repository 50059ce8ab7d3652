/*
 * Sets the captured g2_2 to true whenever invoked and returns sj.h0_2.a. Its body matches
 * SetTrueAction.
 */
package app.payment.ui;

import androidx.compose.runtime.g2_2;

public final class ShowAction implements gk.a_2 {
    public final g2_2 visibleState;

    public ShowAction(g2_2 visibleState) {
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        this.visibleState.setValue(true);
        return sj.h0_2.a;
    }
}
