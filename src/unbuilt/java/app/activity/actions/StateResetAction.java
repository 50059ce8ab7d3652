package app.activity.actions;

import androidx.compose.runtime.g2_2;

import sj.h0_2;

import gk.l_2;

public final class StateResetAction implements l_2 {

    public final g2_2 errorState;
    public final g2_2 loadingState;

    public StateResetAction(g2_2 errorState, g2_2 loadingState) {
        this.errorState = errorState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is ignored. The error is cleared first, then loading is set to true.
        errorState.setValue(null);
        loadingState.setValue(true);
        return h0_2.a;
    }
}
