package app.navigation;

import androidx.compose.runtime.g2_2;

public final class BooleanStateSetter implements gk.l_2 {
    public final g2_2 visibleState;

    public BooleanStateSetter(g2_2 state) {
        this.visibleState = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument fails at the unboxing below instead of storing null.
        Boolean bool = (Boolean) obj;
        bool.booleanValue();
        this.visibleState.setValue(bool);
        return sj.h0_2.a;
    }
}
