/*
 * Two-argument callback that renders SettingsComposablesKt.ThemeDialog with the stored starting
 * theme, dismiss action and apply callback.
 */
package app.settings;

import androidx.compose.runtime.k3_2;

public final class ThemeSettingsWrapper implements gk.p_2 {
    public final ThemeMode theme;
    public final gk.a_2 onDismiss;
    public final gk.l_2 onApply;

    /**
     * The last int is not stored, and invoke passes k3_2.a(49) instead.
     */
    public ThemeSettingsWrapper(ThemeMode themeMode, gk.a_2 a_2Var, gk.l_2 function1, int i) {
        this.theme = themeMode;
        this.onDismiss = a_2Var;
        this.onApply = function1;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        SettingsComposablesKt.ThemeDialog(this.theme, this.onDismiss, this.onApply, (androidx.compose.runtime.r_2) obj, k3_2.a(49));
        return sj.h0_2.a;
    }
}
