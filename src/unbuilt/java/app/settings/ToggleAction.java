/*
 * No-argument action with four behaviours chosen by variant. Variant 0 sets a g2_2 target to
 * Boolean.TRUE, and 1 evaluates a q4_2 built over a v4_2 target. Variant 2 returns the target
 * itself, and any other value works on the q2.h0_2 that q2.k_2.f finds for a t0.m_2 target.
 */
package app.settings;

import androidx.compose.runtime.g2_2;

import k0.q4_2;
import k0.v4_2;

public final class ToggleAction implements gk.a_2 {
    public final int variant;
    public final Object target;

    public ToggleAction(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public Object invoke() {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((g2_2) obj).setValue(Boolean.TRUE);
                return sj.h0_2.a;
            case 1:
                v4_2 state = (v4_2) obj;
                // A null v4_2 target yields Boolean.FALSE without building a q4_2.
                if (state != null) {
                    return Boolean.valueOf(((Boolean) new q4_2(0, state).invoke()).booleanValue());
                }
                return Boolean.FALSE;
            case 2:
                return obj;
            default:
                q2.h0_2 layoutNode = q2.k_2.f((t0.m_2) obj);
                if (!layoutNode.x) {
                    q2.l0_2.a(layoutNode).D(layoutNode);
                }
                return sj.h0_2.a;
        }
    }
}
