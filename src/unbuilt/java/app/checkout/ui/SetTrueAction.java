/*
 * Callback that sets the captured g2_2 state holder to Boolean.TRUE each time it is invoked;
 * repeat calls leave it true.
 */
package app.checkout.ui;

import kotlin.jvm.functions.Function0;

public final class SetTrueAction implements Function0 {

    public final androidx.compose.runtime.g2_2 state;

    public SetTrueAction(androidx.compose.runtime.g2_2 state) {
        this.state = state;
    }

    @Override // functions.Function0
    public final Object invoke() {
        this.state.setValue(Boolean.TRUE);
        return base.Unit.INSTANCE;
    }
}
