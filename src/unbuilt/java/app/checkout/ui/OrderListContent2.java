/*
 * Composable lambda that renders PosOnboardingKt.PosOnboardingRoute with a captured NavController
 * and TerminalViewModel.
 */
package app.checkout.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import app.checkout.TerminalViewModel;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;

public final class OrderListContent2 implements Function2 {

    public final NavController navController;
    public final TerminalViewModel viewModel;

    public OrderListContent2(NavController navController, TerminalViewModel terminalViewModel, int i) {
        this.navController = navController;
        this.viewModel = terminalViewModel;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        ((Number) changedArg).intValue();
        int changed = k3_2.a(1);
        // The controller and view model are passed as the same objects stored at construction,
        // together with k3_2.a(1) in place of the incoming changed value.
        PosOnboardingKt.PosOnboardingRoute(this.navController, this.viewModel, composer, changed);
        return base.Unit.INSTANCE;
    }
}
