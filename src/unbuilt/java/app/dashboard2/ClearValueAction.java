/*
 * A one-argument callback that resets the captured MutableState to null whenever it is invoked
 * with an Offset.
 */
package app.dashboard2;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;

public final class ClearValueAction implements Function1 {
    public final MutableState state;

    public ClearValueAction(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be an Offset or the cast throws; its position does not change what is
        // stored.
        Offset offset = (Offset) value;
        MutableState stateValue = this.state;
        stateValue.setValue(null);
        return Unit.INSTANCE;
    }
}
