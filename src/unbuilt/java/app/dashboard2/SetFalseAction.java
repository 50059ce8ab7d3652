/*
 * No-argument callback for the captured MutableState. It never reads the state, so whatever value
 * it held before is overwritten.
 */
package app.dashboard2;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Sets the state to false on every call.
 */
public final class SetFalseAction implements Function0 {
    public final MutableState state;

    public SetFalseAction(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        MutableState stateValue = this.state;
        stateValue.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
