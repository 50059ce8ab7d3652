/*
 * No-argument action chosen by variant. Variant 0 sets a g2_2 target to ThemeMode.SYSTEM, which
 * ThemeOptionsContent uses for its System default row. Any other value calls setState(false) on a
 * PaymentsListViewModel target.
 */
package app.settings;

import androidx.compose.runtime.g2_2;

import app.payments.comments.PaymentsListViewModel;

public final class SystemThemeSelector implements gk.a_2 {
    public final int variant;
    public final Object target;

    public SystemThemeSelector(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public Object invoke() {
        switch (this.variant) {
            case 0:
                ((g2_2) this.target).setValue(ThemeMode.SYSTEM);
                return sj.h0_2.a;
            default:
                ((PaymentsListViewModel) this.target).setState(false);
                return sj.h0_2.a;
        }
    }
}
