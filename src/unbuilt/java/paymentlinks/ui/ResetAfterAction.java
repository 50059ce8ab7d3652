/*
 * Wraps a callback so that, after it runs, the captured g2_2 holder is set to FALSE.
 */
package paymentlinks.ui;

import androidx.compose.runtime.g2_2;

import core.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAfterAction implements Function0 {
    public final Function0 action;
    public final g2_2 loadingState;

    public ResetAfterAction(g2_2 state, Function0 action) {
        this.action = action;
        this.loadingState = state;
    }

    @Override
    public final Object invoke() {
        // The wrapped action runs first. If it throws, the holder is not reset.
        this.action.invoke();
        this.loadingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
