/*
 * Hands a dialog value on, then finishes. The value is read from valueState at invoke time, so a
 * change made after construction is what gets passed.
 */
package paymentlinks.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// Explicit named class: returns the dialog value to the onResult callback.
public final class ValueCallbackAction implements Function0 {
    public final Function1 onResult;
    public final MutableState valueState;
    public final Function0 onDone;

    public ValueCallbackAction(MutableState valueState, Function0 onDone, Function1 onResult) {
        this.onResult = onResult;
        this.valueState = valueState;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        Object value = this.valueState.getValue();
        // onResult runs before onDone; if onResult throws, onDone is never called.
        this.onResult.invoke(value);
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
