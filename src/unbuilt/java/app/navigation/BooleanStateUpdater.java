/*
 * Callback that casts its argument to Boolean and writes it into the held state object on each
 * call.
 */
package app.navigation;

import androidx.compose.runtime.g2_2;

public final class BooleanStateUpdater implements gk.l_2 {
    public final g2_2 visibleState;

    public BooleanStateUpdater(g2_2 state) {
        this.visibleState = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // Unboxing here makes a null argument throw NullPointerException before the write.
        bool.booleanValue();
        this.visibleState.setValue(bool);
        return sj.h0_2.a;
    }
}
