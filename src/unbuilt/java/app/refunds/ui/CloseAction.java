package app.refunds.ui;

import e6.i0_2;

import sj.h0_2;

import gk.a_2;

public final class CloseAction implements a_2 {

    public final i0_2 navigator;

    public CloseAction(i0_2 navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // Identical to DismissAction; both only call d() on the navigator.
        navigator.d();
        return h0_2.a;
    }
}
