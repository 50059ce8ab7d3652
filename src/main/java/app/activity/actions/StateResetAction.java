/*
 * Ignores its argument, sets the shared error message state to null and the shared loading flag to
 * true, putting both states back to a loading, error-free condition.
 */
package app.activity.actions;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateResetAction implements Function1<Object, Unit> {

    public final MutableState<String> errorState;
    public final MutableState<Boolean> loadingState;

    public StateResetAction(MutableState<String> errorState, MutableState<Boolean> loadingState) {
        this.errorState = errorState;
        this.loadingState = loadingState;
    }

    @Override
    public final Unit invoke(Object obj) {
        errorState.setValue(null);
        loadingState.setValue(true);
        return Unit.INSTANCE;
    }
}
