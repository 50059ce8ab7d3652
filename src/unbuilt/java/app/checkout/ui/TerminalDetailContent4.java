/*
 * Composable callback that renders the full device details content for one terminal. It passes
 * along a back callback, a layout modifier and the terminal detail view model, all captured at
 * construction.
 */
package app.checkout.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.checkout.TerminalDetailViewModel;
import com.zoho.payments.zplibrary.posTerminal.domain.model.TerminalDetail;
import gk.Function0;
import gk.Function2;
import q1.Modifier;
import sj.Unit;

public final class TerminalDetailContent4 implements Function2 {
    public final /* synthetic */ Function0<Unit> $onBack;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ TerminalDetail $terminal;
    public final /* synthetic */ TerminalDetailViewModel $state;

    public TerminalDetailContent4(TerminalDetail terminalDetail, Function0<Unit> function0, Modifier modifier, TerminalDetailViewModel terminalDetailViewModel, int i) {
        this.$terminal = terminalDetail;
        this.$onBack = function0;
        this.$modifier = modifier;
        this.$state = terminalDetailViewModel;
    }

    @Override // gk.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags constant here is 385, not the 1 used by most callbacks in this package. It
        // still goes through updateChangedFlags like the others.
        YourDeviceDetailsScreenKt.DeviceDetailsContent(this.$terminal, this.$onBack, this.$modifier, this.$state, composer, RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
