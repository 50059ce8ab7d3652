/*
 * Runs state.action and then onDone, in that order; if the first call throws, onDone does not run.
 */
package app.ui;

public final class SequentialAction implements gk.a_2 {
    public final ActionState state;
    public final gk.a_2 onDone;

    @Override
    public final Object invoke() {
        state.action.invoke();
        onDone.invoke();
        return sj.h0_2.a;
    }

    public SequentialAction(ActionState state, gk.a_2 onDone) {
        this.state = state;
        this.onDone = onDone;
    }

}
