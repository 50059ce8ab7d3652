/*
 * On each invoke, calls d() once on the captured e6.i0_2 and returns sj.h0_2.a.
 */
package app.payment.ui;

public final class DismissAction implements gk.a_2 {
    public final e6.i0_2 controller;

    public DismissAction(e6.i0_2 controller) {
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        this.controller.d();
        return sj.h0_2.a;
    }
}
