/*
 * Starts a dismiss effect in a coroutine scope. Each invoke builds a new
 * CreatePaymentLinkScreenKt$DelayedDismissEffect from the snackbar state and the callback, then
 * hands it to Launcher.launch.
 */
package paymentlinks.ui;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Launcher;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import material.SnackbarState;

/**
 * Launches the dismiss effect in the given scope.
 */
public final class LaunchLoadAction implements Function0 {
    public final SnackbarState snackbarState;
    public final Function0 onDismiss;
    public final CoroutineScope scope;

    /**
     * The constructor takes callback, scope, snackbar state, in that order, which differs from the
     * field order; callers must match it.
     */
    public LaunchLoadAction(Function0 callback, CoroutineScope scope, SnackbarState snackbarState) {
        this.scope = scope;
        this.snackbarState = snackbarState;
        this.onDismiss = callback;
    }

    @Override
    public Object invoke() {
        Function0 callback = onDismiss;
        SnackbarState state = snackbarState;

        CreatePaymentLinkScreenKt$DelayedDismissEffect effectFactory = new CreatePaymentLinkScreenKt$DelayedDismissEffect(state, callback, null);
        Launcher.launch(scope, null, null, effectFactory, 3);
        return Unit.INSTANCE;
    }
}
