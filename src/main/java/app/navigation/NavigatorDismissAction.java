package app.navigation;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigatorDismissAction implements Function0<Unit> {
    public final NavController navigator;

    public NavigatorDismissAction(NavController navController) {
        this.navigator = navController;
    }

    @Override
    public final Unit invoke() {
        // Only pops the back stack; unlike RefundActionHandler index 0, no state is changed.
        this.navigator.popBackStack();
        return Unit.INSTANCE;
    }
}
