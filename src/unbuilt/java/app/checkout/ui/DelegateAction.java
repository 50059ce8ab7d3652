/*
 * Callback that runs the wrapped function and discards whatever it returns, giving back Unit in
 * its place.
 */
package app.checkout.ui;

import kotlin.jvm.functions.Function0;

public final class DelegateAction implements Function0 {

    public final Function0 delegate;

    public DelegateAction(Function0 delegate) {
        this.delegate = delegate;
    }

    @Override // functions.Function0
    public final Object invoke() {
        this.delegate.invoke();
        return base.Unit.INSTANCE;
    }
}
