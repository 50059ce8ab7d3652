/*
 * Composable callback that serves two screens, chosen by the integer mode. Mode 0 draws a device
 * detail section for a terminal with a no-argument callback, and any other mode draws an amount
 * input field for a string with a one-argument callback. The same two captured slots hold
 * different types in each mode, so callers must pair the mode with matching objects, or the casts
 * in invoke fail.
 */
package app.checkout.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.zoho.payments.zplibrary.posTerminal.domain.model.TerminalDetail;
import gk.Function0;
import gk.Function1;
import gk.Function2;
import sj.LambdaHolder;
import sj.Unit;
import app.refunds.ui.CreateRefundScreenKt;

public final class DualModeContent implements Function2 {
    public final /* synthetic */ int $c;
    public final /* synthetic */ int $captureIntent;
    public final /* synthetic */ Object $captureTerminalId;
    public final /* synthetic */ LambdaHolder $onClick;

    /**
     * The constructor takes the mode as its last argument; the int before it is stored and reused
     * by both branches when building changed flags.
     */
    public DualModeContent(Object obj, LambdaHolder lambdaHolder, int i, int i2) {
        this.$captureIntent = i2;
        this.$captureTerminalId = obj;
        this.$onClick = lambdaHolder;
        this.$c = i;
    }

    @Override // gk.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$captureIntent) {
            case 0:
                TerminalDetail terminalDetail = (TerminalDetail) this.$captureTerminalId;
                Function0<Unit> function0 = (Function0) this.$onClick;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // In both branches the stored int is OR-ed with 1 before updateChangedFlags, so
                // bit 0 is always set; for example, a stored 6 becomes 7 and a stored 7 stays 7.
                YourDeviceDetailsScreenKt.DeviceDetailSection(terminalDetail, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.$c | 1));
                return Unit.INSTANCE;
            default:
                String str = (String) this.$captureTerminalId;
                Function1 onClick = (Function1) this.$onClick;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                CreateRefundScreenKt.AmountInputField(str, onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$c | 1));
                return Unit.INSTANCE;
        }
    }
}
