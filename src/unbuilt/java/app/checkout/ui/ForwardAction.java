/*
 * Callback that runs the wrapped function once per invocation, ignores its result and returns Unit
 * instead.
 */
package app.checkout.ui;

import kotlin.jvm.functions.Function0;

public final class ForwardAction implements Function0 {

    public final Function0 action;

    public ForwardAction(Function0 action) {
        this.action = action;
    }

    @Override // functions.Function0
    public final Object invoke() {
        this.action.invoke();
        return base.Unit.INSTANCE;
    }
}
