/*
 * Renders DeviceScreens.DeviceNavHost with the stored navigation controller and TerminalViewModel2
 * each time it is invoked with a composer. The incoming value must be an Integer, and k3_2.a(1) is
 * passed as the last argument whatever that Integer holds.
 */
package app.checkout.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import androidx.navigation.NavController;
import app.checkout.TerminalViewModel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HolderStateComposable implements Function2 {
    public final NavController source;
    public final TerminalViewModel2 state;

    public HolderStateComposable(NavController source, TerminalViewModel2 state, int changed) {
        this.source = source;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        DeviceScreens.DeviceNavHost(this.source, this.state, (r_2) composer, k3_2.a(1));
        return Unit.INSTANCE;
    }
}
