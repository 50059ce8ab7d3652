/*
 * Flips a boolean Compose MutableState each time it is invoked.
 */
package app.dashboard2;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ToggleStateAction implements Function0<Unit> {
    public final MutableState state;

    public ToggleStateAction(MutableState state) {
        this.state = state;
    }

    @Override
    public final Unit invoke() {
        MutableState state = this.state;

        // The state must hold a Boolean; a null value throws NullPointerException on unboxing.
        state.setValue(!((Boolean) state.getValue()).booleanValue());
        return Unit.INSTANCE;
    }
}
