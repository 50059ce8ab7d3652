package app.navigation;

import androidx.compose.runtime.g2_2;

public final class ResetStateAction implements gk.a_2 {
    public final g2_2 visibleState;

    public ResetStateAction(g2_2 state) {
        this.visibleState = state;
    }

    @Override
    public final Object invoke() {
        // Always sets FALSE, whatever the current value.
        this.visibleState.setValue(Boolean.FALSE);
        return sj.h0_2.a;
    }
}
