/*
 * Pops the back stack of the NavController captured at construction each time it is invoked, then
 * returns Unit.
 */
package paymentlinks.ui;

import core.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;

public final class DismissNavigationAction implements Function0 {
    public final NavController navigator;

    public DismissNavigationAction(NavController navController2) {
        this.navigator = navController2;
    }

    @Override
    public final Object invoke() {
        this.navigator.popBackStack();
        return Unit.INSTANCE;
    }
}
