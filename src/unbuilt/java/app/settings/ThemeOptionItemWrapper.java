/*
 * Two-argument callback that renders SettingsComposablesKt.SwitchRow with the stored label,
 * selected flag and click action.
 */
package app.settings;

import androidx.compose.runtime.k3_2;

public final class ThemeOptionItemWrapper implements gk.p_2 {
    public final java.lang.String label;
    public final boolean selected;
    public final gk.a_2 onClick;

    /**
     * The trailing int is dropped, so every instance passes the same k3_2.a(391) value.
     */
    public ThemeOptionItemWrapper(String str, boolean z2, gk.a_2 a_2Var, int i) {
        this.label = str;
        this.selected = z2;
        this.onClick = a_2Var;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        SettingsComposablesKt.SwitchRow(this.label, this.selected, this.onClick, (androidx.compose.runtime.r_2) obj, k3_2.a(391));
        return sj.h0_2.a;
    }
}
