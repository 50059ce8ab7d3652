/*
 * On invoke, reads the stored state's current value and passes it to the callback, so the callback
 * sees the value at call time rather than at construction.
 */
package app.ui;

import androidx.compose.runtime.g2_2;
import core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueAction implements Function0 {
    public final Function1 callback;
    public final g2_2 state;

    public ValueAction(Function1 callback, g2_2 state) {
        this.callback = callback;
        this.state = state;
    }

    @Override // functions.Function0
    public final Object invoke() {
        this.callback.invoke(this.state.getValue());
        return Unit.INSTANCE;
    }
}
