/*
 * Picks a value by kind: kind 0 returns w4_2.f(Boolean.FALSE), which EnableAppLockScreen casts to
 * g2_2. Any other kind reads p1.m_2.a and returns null.
 */
package applock.screens;

import androidx.compose.runtime.j5;
import androidx.compose.runtime.w4_2;

public final class StateFactory implements gk.a_2 {
    public final int kind;

    public StateFactory(int kind) {
        this.kind = kind;
    }

    @Override // gk.a_2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return w4_2.f(Boolean.FALSE);
            default:
                j5 local = p1.m_2.a;
                return null;
        }
    }
}
