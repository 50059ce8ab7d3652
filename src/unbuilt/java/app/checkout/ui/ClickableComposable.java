/*
 * Renders PosOnboardingKt.PosLandingScreen with the stored click callback whenever invoked with a
 * composer, passing k3_2.a(1) as the last argument whatever the incoming Integer holds.
 */
package app.checkout.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableComposable implements Function2 {
    public final Function0 onClick;

    public ClickableComposable(int changed, Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        PosOnboardingKt.PosLandingScreen(this.onClick, (r_2) composer, k3_2.a(1));
        return Unit.INSTANCE;
    }
}
