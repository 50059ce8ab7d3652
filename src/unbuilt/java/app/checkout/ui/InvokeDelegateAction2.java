/*
 * Callback that invokes the wrapped function, drops whatever value it produces and returns Unit in
 * its place.
 */
package app.checkout.ui;

import kotlin.jvm.functions.Function0;

public final class InvokeDelegateAction2 implements Function0 {

    public final Function0 delegate;

    public InvokeDelegateAction2(Function0 delegate) {
        this.delegate = delegate;
    }

    @Override // functions.Function0
    public final Object invoke() {
        this.delegate.invoke();
        return base.Unit.INSTANCE;
    }
}
