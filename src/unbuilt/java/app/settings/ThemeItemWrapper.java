/*
 * Two-argument callback that renders SettingsComposablesKt.ClickableTile from the stored icon
 * resource, label and click action.
 */
package app.settings;

import androidx.compose.runtime.k3_2;

public final class ThemeItemWrapper implements gk.p_2 {
    public final int iconRes;
    public final java.lang.String label;
    public final gk.a_2 onClick;

    /**
     * The last int argument is not kept, so it does not affect what is drawn.
     */
    public ThemeItemWrapper(int i, String str, gk.a_2 a_2Var, int i2) {
        this.iconRes = i;
        this.label = str;
        this.onClick = a_2Var;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        SettingsComposablesKt.ClickableTile(this.iconRes, this.label, this.onClick, (androidx.compose.runtime.r_2) obj, k3_2.a(7));
        return sj.h0_2.a;
    }
}
