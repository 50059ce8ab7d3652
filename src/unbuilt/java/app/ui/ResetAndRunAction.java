/*
 * Writes Boolean.FALSE into the stored state, then runs the stored action.
 */
package app.ui;

import androidx.compose.runtime.g2_2;
import core.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAndRunAction implements Function0 {
    public final g2_2 state;
    public final Function0 action;

    public ResetAndRunAction(g2_2 state, Function0 action) {
        this.state = state;
        this.action = action;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // The state is set first, so the action already reads false, and the state stays false
        // even if the action throws.
        this.state.setValue(Boolean.FALSE);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
