package app.dashboard2;

import androidx.compose.runtime.MutableState;

import functions.Function0;
import lang.Unit;

/**
 * Flips the Boolean held in the state on each call.
 */
public final class ToggleStateAction implements Function0 {
    public final MutableState state;

    public ToggleStateAction(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        MutableState state = this.state;

        // The state must hold a non-null Boolean. Null fails when unboxed, and another type fails
        // the cast.
        state.setValue(!((Boolean) state.getValue()).booleanValue());
        return Unit.INSTANCE;
    }
}
