/*
 * Sets the captured g2_2 to true each time it is invoked. It never writes false, so the state only
 * changes back through other code.
 */
package app.payment.ui;

import androidx.compose.runtime.g2_2;

public final class ExpandAction implements gk.a_2 {
    public final g2_2 expandedState;

    public ExpandAction(g2_2 expandedState) {
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke() {
        this.expandedState.setValue(true);
        return sj.h0_2.a;
    }
}
