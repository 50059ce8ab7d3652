/*
 * Two-argument callback that renders SettingsComposablesKt.SettingsRow from the stored icon
 * resource, label, selected flag and click action.
 */
package app.settings;

import androidx.compose.runtime.k3_2;

public final class OptionItemContent implements gk.p_2 {
    public final int iconRes;
    public final java.lang.String label;
    public final boolean selected;
    public final gk.a_2 onClick;

    /**
     * The trailing int is accepted but not stored, so it has no effect on what is drawn.
     */
    public OptionItemContent(int i, java.lang.String str, boolean z2, gk.a_2 a_2Var, int i2) {
        this.iconRes = i;
        this.label = str;
        this.selected = z2;
        this.onClick = a_2Var;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        SettingsComposablesKt.SettingsRow(this.iconRes, this.label, this.selected, this.onClick, (androidx.compose.runtime.r_2) obj, k3_2.a(1));
        return sj.h0_2.a;
    }
}
