package app.ui;

import gk.a_2;
import sj.h0_2;

/**
 * Kind 0 invokes target as an a_2. Every other kind casts target to e6.i0_2 and calls d().
 */
public final class DismissAction implements a_2 {
    // Selects which action this instance runs.
    public final int kind;
    public final Object target;

    public DismissAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((a_2) this.target).invoke();
                return h0_2.a;
            default:
                ((e6.i0_2) this.target).d();
                return h0_2.a;
        }
    }
}
