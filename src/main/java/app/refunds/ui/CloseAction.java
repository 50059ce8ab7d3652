/*
 * Lets a zero-argument callback navigate back through the held NavController; the boolean from
 * popBackStack is discarded, so invoke returns Unit even when nothing was popped.
 */
package app.refunds.ui;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CloseAction implements Function0<Unit> {

    public final NavController navigator;

    public CloseAction(NavController navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Unit invoke() {
        // Identical to DismissAction; both only pop the back stack.
        navigator.popBackStack();
        return Unit.INSTANCE;
    }
}
