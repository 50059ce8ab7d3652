package app.checkout.ui;

import kotlin.jvm.functions.Function0;
import navigation.NavController2;

public final class ResetAction implements Function0 {

    public final NavController2 navController;

    public ResetAction(NavController2 navController) {
        this.navController = navController;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Runs navigateBack on every invoke and returns Unit.
        this.navController.navigateBack();
        return base.Unit.INSTANCE;
    }
}
