/*
 * Composable callback that renders DeviceScreens.DeviceTabs for the captured selection option and
 * forwards the selection handler, so a tab press reports back through it.
 */
package app.checkout.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.checkout.SelectionOption;
import gk.Function1;
import gk.Function2;
import sj.Unit;

public final class OptionItemContent implements Function2 {
    public final /* synthetic */ Function1<? super SelectionOption, Unit> $onClick;
    public final /* synthetic */ SelectionOption $tab;

    public OptionItemContent(SelectionOption selectionOption, Function1<? super SelectionOption, Unit> function1, int i) {
        this.$tab = selectionOption;
        this.$onClick = function1;
    }

    @Override // gk.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The option is passed as the current tab together with the handler; the changed flags are
        // derived from the constant 1, independent of the invoke argument.
        DeviceScreens.DeviceTabs(this.$tab, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
