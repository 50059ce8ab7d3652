/*
 * Callback that navigates the held NavController to the route of the held bottom-navigation item
 * each time it is invoked.
 */
package app.navigation;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateWithStateAction implements Function0<Unit> {
    public final BottomNavigationItems argsHolder;
    public final NavController navigator;

    public NavigateWithStateAction(NavController navController, BottomNavigationItems bottomNavItem) {
        this.navigator = navController;
        this.argsHolder = bottomNavItem;
    }

    @Override
    public final Unit invoke() {
        // The route is read at invocation time, not at construction, so it reflects the item as it
        // is when the callback runs.
        Object args = this.argsHolder.getRoute();
        // No NavOptions and no navigator extras are supplied, so the controller's defaults apply.
        this.navigator.navigate(args, null, null);
        return Unit.INSTANCE;
    }
}
