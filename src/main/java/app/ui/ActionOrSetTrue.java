package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionOrSetTrue implements Function0<Unit> {
    public final int variant;
    public final Object target;

    @Override
    @SuppressWarnings("unchecked")
    public final Unit invoke() {
        // variant 0 runs target as a Function0, and any other value sets a MutableState target to
        // Boolean.TRUE. A mismatch throws ClassCastException.
        switch (variant) {
            case 0:
                {
                    ((Function0<?>) target).invoke();
                    return Unit.INSTANCE;
                }
            default:
                ((MutableState<Boolean>) target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }

    public ActionOrSetTrue(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

}
