/*
 * Failure callback that, for any value it receives, switches two captured boolean states to the
 * error case. It sets the loading flag to false and the error flag to true, in that order, then
 * returns Unit.
 */
package app.checkout.ui;

import androidx.compose.runtime.MutableState;
import gk.Function1;
import sj.Unit;

public final class ErrorStateHandler<T> implements Function1<T, Unit> {
    public final /* synthetic */ MutableState<Boolean> $error;
    public final /* synthetic */ MutableState<Boolean> $isLoading;

    public ErrorStateHandler(MutableState<Boolean> mutableState, MutableState<Boolean> mutableState2) {
        this.$isLoading = mutableState;
        this.$error = mutableState2;
    }

    @Override // gk.Function1
    public final Unit invoke(final T t) {
        this.$isLoading.setValue(Boolean.FALSE);
        this.$error.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
