package app.dashboard2;

import androidx.compose.runtime.MutableState;

import com.zoho.payments.screens.payments.navigation.PaymentsRoutes$PaymentsListScreen;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.navigation.NavController;
import source.ValueSource;

/**
 * One action for three behaviours chosen by kind. The target type must match it: a NavController
 * for 0, a ValueSource for 1, and a MutableState otherwise.
 */
public final class ClickActionDispatcher implements Function0 {
    public final int kind;
    public final Object target;


    public ClickActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                NavController navController = (NavController) target;
                // Navigates to the payments list screen.
                NavController.navigate(navController, PaymentsRoutes$PaymentsListScreen.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ValueSource viewModel = (ValueSource) target;
                // Unlike the other kinds, returns the source's value rather than Unit.
                return viewModel.get();
            default:
                MutableState detailVisibility = (MutableState) target;
                detailVisibility.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
