/*
 * Composable callback that captures nothing and, on each invoke, renders the empty terminal state
 * from DeviceScreens, passing changed flags built from the constant 1.
 */
package app.checkout.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import gk.Function2;
import sj.Unit;

public final class EmptyPreviewContent implements Function2 {
    public EmptyPreviewContent() {
    }

    @Override // gk.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        DeviceScreens.EmptyTerminalState(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
