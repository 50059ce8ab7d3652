package app.navigation;

import e6.i0_2;

public final class NavigatorDismissAction implements gk.a_2 {
    public final i0_2 navigator;

    public NavigatorDismissAction(i0_2 navController) {
        this.navigator = navController;
    }

    @Override
    public final Object invoke() {
        // Only calls d; unlike RefundActionHandler index 0, no state is changed.
        this.navigator.d();
        return sj.h0_2.a;
    }
}
