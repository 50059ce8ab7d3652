/*
 * Wraps a stored state and action callback as a two-argument callable. It forwards both to
 * ScreenComponents.actionPanel with the composer it receives and returns sj.h0_2.a.
 */
package app.ui;

public final class ActionContent implements gk.p_2 {
    public final ActionState state;
    public final gk.a_2 onAction;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) composerArg;
        ((Integer) changedArg).getClass();
        // The flag word comes from the constant 1, not from changedArg, which is only cast.
        int updatedFlags = androidx.compose.runtime.k3_2.a(1);
        ScreenComponents.actionPanel(state, onAction, composer, updatedFlags);
        return sj.h0_2.a;
    }

    public ActionContent(ActionState state, gk.a_2 onAction, int flags) {
        this.state = state;
        this.onAction = onAction;
    }

}
