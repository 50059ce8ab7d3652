/*
 * No-argument action whose variant picks its effect. Variant 0 writes Boolean.FALSE into a g2_2
 * target, and any other variant returns whatever b() gives on an r1_2 target.
 */
package app.settings;

import androidx.compose.runtime.g2_2;

import v0.r1_2;

public final class DismissAction implements gk.a_2 {
    public final int variant;
    public final Object target;

    public DismissAction(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public Object invoke() {
        switch (this.variant) {
            case 0:
                ((g2_2) this.target).setValue(Boolean.FALSE);
                return sj.h0_2.a;
            default:
                return ((r1_2) this.target).b();
        }
    }
}
