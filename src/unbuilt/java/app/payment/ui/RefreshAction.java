/*
 * Each invoke calls d on the i0_2 stored in $viewModel and returns Unit.
 */
package app.payment.ui;

import e6.i0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshAction implements Function0 {

    public final i0_2 $viewModel;

    public RefreshAction(i0_2 navController) {
        this.$viewModel = navController;
    }

    @Override
    public final Object invoke() {

        this.$viewModel.d();

        return Unit.INSTANCE;
    }
}
