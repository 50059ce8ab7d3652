/*
 * On each a(result), casts the state's current value to gk.l_2 and invokes it with result; a value
 * of another type throws ClassCastException.
 */
package ui.activity.compose;

import androidx.compose.runtime.g2_2;

public final class StateCallback implements e.a_2 {
    public final g2_2 state;

    public StateCallback(g2_2 state) {
        this.state = state;
    }

    @Override
    public final void a(Object result) {
        ((gk.l_2) this.state.getValue()).invoke(result);
    }
}
