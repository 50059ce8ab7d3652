/*
 * Stores Boolean.TRUE in the g2_2 holder passed to its constructor. Invoking it while the value is
 * already TRUE just writes TRUE again.
 */
package paymentlinks.ui;

import androidx.compose.runtime.g2_2;

import core.Unit;
import kotlin.jvm.functions.Function0;

public final class SetVisibleTrueAction implements Function0 {
    public final g2_2 visibleState;

    public SetVisibleTrueAction(g2_2 state) {
        this.visibleState = state;
    }

    @Override
    public final Object invoke() {
        this.visibleState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
