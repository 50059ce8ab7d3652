/*
 * Sets a Boolean state holder when invoked, and the direction is fixed once by kind at
 * construction.
 */
package app.checkout.ui;

import kotlin.jvm.functions.Function0;

public final class FlagToggleAction implements Function0 {
    public final int kind;
    public final androidx.compose.runtime.g2_2 state;

    public FlagToggleAction(androidx.compose.runtime.g2_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Kind 0 clears the flag; every other kind sets it to TRUE.
        switch (this.kind) {
            case 0:
                // The flag is not read first, so setValue runs even when the state already holds
                // the same value.
                this.state.setValue(Boolean.FALSE);
                break;
            default:
                this.state.setValue(Boolean.TRUE);
                break;
        }
        return base.Unit.INSTANCE;
    }
}
