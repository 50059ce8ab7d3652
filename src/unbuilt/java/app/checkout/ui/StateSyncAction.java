/*
 * When run, reads the current value of the state holder, passes it to onChange, and then hands the
 * scope, two nulls, a new EditDeviceNameSecondLambda built from the sheet controller and onSync,
 * and 3 to qk.q_2.d. The value is read at call time, so onChange gets whatever the holder holds at
 * that moment.
 */
package app.checkout.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import sheets.SheetController;

public final class StateSyncAction implements Function0 {
    public final Function0 onSync;
    public final Function1 onChange;
    public final androidx.compose.runtime.g2_2 state;
    public final CoroutineScope scope;
    public final SheetController target;

    public StateSyncAction(androidx.compose.runtime.g2_2 state, Function0 onSync, Function1 onChange, CoroutineScope scope, SheetController target) {
        this.onChange = onChange;
        this.state = state;
        this.scope = scope;
        this.target = target;
        this.onSync = onSync;
    }

    @Override
    public final Object invoke() {
        Object value = this.state.getValue();
        // onChange is called before the lambda is handed on, so the new value is delivered first.
        this.onChange.invoke(value);
        qk.q_2.d(this.scope, null, null, new EditDeviceNameSecondLambda(this.target, this.onSync, null), 3);
        return Unit.INSTANCE;
    }
}
