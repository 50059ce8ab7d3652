package app.navigation;

import e6.i0_2;

public final class NavigateWithStateAction implements gk.a_2 {
    public final BottomNavItem argsHolder;
    public final i0_2 navigator;

    public NavigateWithStateAction(i0_2 navController, BottomNavItem bottomNavItem) {
        this.navigator = navController;
        this.argsHolder = bottomNavItem;
    }

    @Override
    public final Object invoke() {
        // route is read when invoked, not when built, so the item's current route is used.
        Object args = this.argsHolder.route;
        i0_2.c(this.navigator, args);
        return sj.h0_2.a;
    }
}
