/*
 * Callback that writes Boolean.TRUE into the captured g2_2 state through setValue on every
 * invocation, so calling it again keeps the value true.
 */
package app.checkout.ui;

import kotlin.jvm.functions.Function0;

public final class ShowFlagAction implements Function0 {

    public final androidx.compose.runtime.g2_2 state;

    public ShowFlagAction(androidx.compose.runtime.g2_2 state) {
        this.state = state;
    }

    @Override // functions.Function0
    public final Object invoke() {
        this.state.setValue(Boolean.TRUE);
        return base.Unit.INSTANCE;
    }
}
