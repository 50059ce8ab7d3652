/*
 * Runs one of three actions picked by kind. Kind 0 returns whatever b() gives on a qe_2 target.
 * Kind 1 invokes an a_2 target. Any other kind sets a g2_2 target's value to Boolean.TRUE; these
 * last two return h0_2.a.
 */
package app.ui;

import androidx.compose.runtime.g2_2;

import gk.a_2;
import sj.h0_2;
import z0.qe_2;

public final class MultiActionHolder implements a_2 {
    // Selects which action this instance runs.
    public final int kind;
    /**
     * The target's type must match kind, or the cast in invoke fails with ClassCastException.
     */
    public final Object target;

    public MultiActionHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((qe_2) this.target).b();
            case 1:
                ((a_2) this.target).invoke();
                return h0_2.a;
            default:
                ((g2_2) this.target).setValue(Boolean.TRUE);
                return h0_2.a;
        }
    }
}
