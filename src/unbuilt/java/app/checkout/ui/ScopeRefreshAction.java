/*
 * When run, hands the view model's viewModelScope, two nulls, a new DeviceLoadCoroutine for that
 * view model and 3 to qk.q_2.d, then returns Unit; a new coroutine object is made on every call.
 */
package app.checkout.ui;

import androidx.lifecycle.ViewModelKt;
import app.checkout.DeviceLoadCoroutine;
import app.checkout.TerminalViewModel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScopeRefreshAction implements Function0 {
    public final TerminalViewModel2 viewModel;

    public ScopeRefreshAction(TerminalViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        TerminalViewModel2 it = this.viewModel;
        qk.q_2.d(ViewModelKt.getViewModelScope(it), null, null, new DeviceLoadCoroutine(it, null), 3);
        return Unit.INSTANCE;
    }
}
