package app.checkout.ui;

import focus.FocusGeometry;
import focus.FocusableNode;
import kotlin.jvm.functions.Function0;
import geometry.Bounds;
import androidx.navigation.NavController;

public final class SwitchAction implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The target must be a NavController when kind is 0, and a FocusableNode otherwise, or the
     * cast throws.
     */
    public SwitchAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((NavController) this.target).navigateBack();
                return base.Unit.INSTANCE;
            default:
                FocusableNode node = (FocusableNode) this.target;
                // A detached node yields Bounds.EMPTY instead of measured bounds.
                return node.isAttached ? FocusGeometry.boundsOf(node) : Bounds.EMPTY;
        }
    }
}
