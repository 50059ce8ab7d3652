package app.refunds.ui;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0<Unit> {

    public final NavController navigator;

    public DismissAction(NavController navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Unit invoke() {
        // Same body as CloseAction: it pops the back stack and nothing else.
        navigator.popBackStack();
        return Unit.INSTANCE;
    }
}
