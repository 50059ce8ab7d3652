/*
 * No-argument action chosen by variant. Variant 0 sets a g2_2 target to ThemeMode.DARK for the
 * Dark row in ThemeOptionsContent. Any other variant calls h() on field A of a t0.m_2 target and
 * returns Boolean.TRUE.
 */
package app.settings;

import androidx.compose.runtime.g2_2;

public final class ThemeDarkSelector implements gk.a_2 {
    public final int variant;
    public final Object target;

    public ThemeDarkSelector(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public Object invoke() {
        switch (this.variant) {
            case 0:
                ((g2_2) this.target).setValue(ThemeMode.DARK);
                return sj.h0_2.a;
            default:
                ((t0.m_2) this.target).A.h();
                return Boolean.TRUE;
        }
    }
}
