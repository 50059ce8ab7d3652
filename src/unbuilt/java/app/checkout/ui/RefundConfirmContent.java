/*
 * Composable lambda that renders one of two screens depending on which constructor built it. The
 * first constructor sets kind 1 and shows ConfirmRefundScreenKt.ConfirmRefundScreen with a
 * confirm-refund route and ConfirmRefundViewModel; the second sets kind 0 and shows
 * YourDeviceDetailsScreenKt.DeviceDetailsScreen with a device id and TerminalDetailViewModel. The
 * argument and viewModel fields are typed loosely so one class can hold either set, and invoke
 * casts them back according to kind.
 */
package app.checkout.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import app.checkout.TerminalDetailViewModel;
import app.refunds.ui.ConfirmRefundScreenKt;
import app.refund.create.ConfirmRefundViewModel;
import com.zoho.payments.screens.refunds.navigation.RefundRoutes$ConfirmRefundScreen;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;

public final class RefundConfirmContent implements Function2 {
    public final int kind;
    public final Object argument;
    public final NavController navController;
    public final androidx.lifecycle.z0_2 viewModel;

    public RefundConfirmContent(NavController navController, RefundRoutes$ConfirmRefundScreen confirmRefundScreen, ConfirmRefundViewModel confirmRefundViewModel, int i) {
        this.kind = 1;
        this.navController = navController;
        this.argument = confirmRefundScreen;
        this.viewModel = confirmRefundViewModel;
    }

    public RefundConfirmContent(String deviceId, NavController navController, TerminalDetailViewModel terminalDetailViewModel, int i) {
        this.kind = 0;
        this.argument = deviceId;
        this.navController = navController;
        this.viewModel = terminalDetailViewModel;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The casts below hold because each constructor pairs kind with matching argument and view
        // model types; any other pairing would throw ClassCastException here.
        switch (this.kind) {
            case 0:
                r_2 composer = (r_2) composerArg;
                ((Number) changedArg).intValue();
                int changed = k3_2.a(1);
                YourDeviceDetailsScreenKt.DeviceDetailsScreen((String) this.argument, this.navController, (TerminalDetailViewModel) this.viewModel, composer, changed);
                return base.Unit.INSTANCE;
            default:
                r_2 composer2 = (r_2) composerArg;
                ((Number) changedArg).intValue();
                int changed2 = k3_2.a(1);
                ConfirmRefundScreenKt.ConfirmRefundScreen(this.navController, (RefundRoutes$ConfirmRefundScreen) this.argument, (ConfirmRefundViewModel) this.viewModel, composer2, changed2);
                return base.Unit.INSTANCE;
        }
    }
}
