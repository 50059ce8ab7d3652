/*
 * Setter callback that writes each value it receives into the captured MutableState and returns
 * Unit, so readers of that state see the new value.
 */
package app.checkout.ui;

import androidx.compose.runtime.MutableState;
import gk.Function1;
import sj.Unit;

public final class BooleanStateSetter<T> implements Function1<T, Unit> {
    public final /* synthetic */ MutableState<T> $isLoading;

    public BooleanStateSetter(MutableState<T> mutableState) {
        this.$isLoading = mutableState;
    }

    @Override // gk.Function1
    public final Unit invoke(T t) {
        this.$isLoading.setValue(t);
        return Unit.INSTANCE;
    }
}
