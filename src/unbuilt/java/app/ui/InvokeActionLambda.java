/*
 * Wraps a gk.a_2 action in another gk.a_2. Whatever kind holds, invoke calls the action once,
 * discards its result and returns sj.h0_2.a.
 */
package app.ui;

public final class InvokeActionLambda implements gk.a_2 {

    public final int kind;
    public final gk.a_2 action;

    public InvokeActionLambda(int kind, gk.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                action.invoke();
                return sj.h0_2.a;
            default:
                action.invoke();
                return sj.h0_2.a;
        }
    }
}
