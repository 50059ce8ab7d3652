/*
 * Callback that calls navigateBack on the held NavController each time it is invoked and returns
 * Unit.
 */
package app.checkout.ui;

import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;

public final class ClearOrDismissAction implements Function0 {
    public final int kind;
    public final NavController navController;

    /**
     * Only the controller reference is kept, so a later invoke acts on whatever back stack that
     * controller holds at the moment of the call.
     */
    public ClearOrDismissAction(NavController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.navController.navigateBack();
                return base.Unit.INSTANCE;
            default:
                this.navController.navigateBack();
                return base.Unit.INSTANCE;
        }
    }
}
