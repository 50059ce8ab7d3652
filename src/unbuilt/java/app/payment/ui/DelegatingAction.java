/*
 * Runs the wrapped gk.a_2, discards whatever it returns and hands back sj.h0_2.a instead.
 */
package app.payment.ui;

public final class DelegatingAction implements gk.a_2 {
    public final gk.a_2 action;

    public DelegatingAction(gk.a_2 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return sj.h0_2.a;
    }
}
