/*
 * Turns a nav controller into a no-argument callback for a back or close control; the controller
 * is held for the object's whole lifetime.
 */
package app.checkout.ui;

import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;

public final class ClearAction implements Function0 {

    public final NavController navController;

    public ClearAction(NavController navController) {
        this.navController = navController;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Runs navigateBack on every invoke and returns Unit.
        this.navController.navigateBack();
        return base.Unit.INSTANCE;
    }
}
