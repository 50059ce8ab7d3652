/*
 * Callback that sets the held Boolean state to false on each call, without the back-stack pop that
 * RefundActionHandler's index 0 adds.
 */
package app.navigation;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0<Unit> {
    public final MutableState<Boolean> visibleState;

    public ResetStateAction(MutableState<Boolean> state) {
        this.visibleState = state;
    }

    @Override
    public final Unit invoke() {
        this.visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
