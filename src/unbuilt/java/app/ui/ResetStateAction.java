/*
 * Clears a Boolean state holder. Each invoke writes false to state and returns sj.h0_2.a, so
 * repeated calls leave it false.
 */
package app.ui;

public final class ResetStateAction implements gk.a_2 {
    public final androidx.compose.runtime.g2_2 state;

    public ResetStateAction(androidx.compose.runtime.g2_2 state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        state.setValue(false);
        return sj.h0_2.a;
    }
}
