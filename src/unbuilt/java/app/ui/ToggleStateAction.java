/*
 * Updates a Boolean state holder according to mode. Mode 0 flips the stored value, true to false
 * or false to true. Any other mode sets it to false.
 */
package app.ui;

public final class ToggleStateAction implements gk.a_2 {
    public final androidx.compose.runtime.g2_2 state;
    public final int mode;

    public ToggleStateAction(androidx.compose.runtime.g2_2 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // The value is cast to Boolean and unboxed, so for mode 0 the state must hold a
                // non-null Boolean.
                state.setValue(!((Boolean) state.getValue()));
                return sj.h0_2.a;
            default:
                state.setValue(false);
                return sj.h0_2.a;
        }
    }
}
