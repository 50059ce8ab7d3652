package app.ui;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 invokes target as a Function0. Every other kind casts target to NavController and pops
 * its back stack.
 */
public final class DismissAction implements Function0<Unit> {
    // Selects which action this instance runs.
    public final int kind;
    public final Object target;

    public DismissAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                ((Function0<?>) this.target).invoke();
                return Unit.INSTANCE;
            default:
                ((NavController) this.target).popBackStack();
                return Unit.INSTANCE;
        }
    }
}
