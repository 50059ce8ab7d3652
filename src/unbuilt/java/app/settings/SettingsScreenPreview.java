/*
 * Two-argument callback with two fixed modes. The int constructor sets variant 0, which renders
 * SettingsComposablesKt.ThemePreview. The no-argument constructor sets variant 1, which only calls
 * B and, when that returns false, t.
 */
package app.settings;

import androidx.compose.runtime.k3_2;

public final class SettingsScreenPreview implements gk.p_2 {
    public final int variant;

    public SettingsScreenPreview() {
        this.variant = 1;
    }

    /**
     * The argument value is never read, so any int selects variant 0.
     */
    public SettingsScreenPreview(int ignored) {
        this.variant = 0;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) obj;
        switch (variant) {
            case 0:
                SettingsComposablesKt.ThemePreview(composer, k3_2.a(1));
                return sj.h0_2.a;
            default:
                int changed = ((Number) obj2).intValue();
                if (!composer.B(changed & 1, (changed & 3) != 2)) {
                    composer.t();
                }
                return sj.h0_2.a;
        }
    }
}
