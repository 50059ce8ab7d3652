package app.refunds.ui;

import e6.i0_2;

import sj.h0_2;

import gk.a_2;

public final class DismissAction implements a_2 {

    public final i0_2 navigator;

    public DismissAction(i0_2 navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // Same body as CloseAction: it calls d() on the navigator and nothing else.
        navigator.d();
        return h0_2.a;
    }
}
