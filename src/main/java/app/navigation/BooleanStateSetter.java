/*
 * Callback that writes each Boolean it receives into the held Compose MutableState and returns
 * Unit, so it can be passed wherever a one-argument Kotlin function is expected.
 */
package app.navigation;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanStateSetter implements Function1<Boolean, Unit> {
    public final MutableState<Boolean> visibleState;

    public BooleanStateSetter(MutableState<Boolean> state) {
        this.visibleState = state;
    }

    @Override
    public final Unit invoke(Boolean obj) {
        Boolean bool = obj;
        // Unboxing here makes a null argument throw NullPointerException before the state is
        // written.
        bool.booleanValue();
        this.visibleState.setValue(bool);
        return Unit.INSTANCE;
    }
}
