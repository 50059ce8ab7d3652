/*
 * On a(), calls e(), inherited from d0_2, on the PredictiveBackCallback it was built with; it
 * holds no other state.
 */
package ui.activity.compose;

import androidx.compose.runtime.c1_2;

public final class PredictiveBackRegistration implements c1_2 {
    public final PredictiveBackCallback callback;

    public PredictiveBackRegistration(PredictiveBackCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void a() {
        this.callback.e();
    }
}
