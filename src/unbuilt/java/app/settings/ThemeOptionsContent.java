/*
 * Draws the three theme rows, System default, Light and Dark, each as a SwitchRow. A row's
 * selected flag is true only when themeState currently holds that row's ThemeMode, so one row is
 * marked when the state holds any of these three values. Each row's click action writes its own
 * mode back into themeState. The action is created and passed to F only when f() returns the empty
 * marker; otherwise the object f() returns is used.
 */
package app.settings;

import androidx.compose.runtime.g2_2;
import androidx.compose.runtime.i5_2;
import androidx.compose.runtime.r_2$a_2$a;

public final class ThemeOptionsContent implements gk.p_2 {
    public final g2_2 themeState;

    public ThemeOptionsContent(g2_2 themeState) {
        this.themeState = themeState;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int changed = ((Number) obj2).intValue();
        if (!((androidx.compose.runtime.r_2) obj).B(changed & 1, (changed & 3) != 2)) {
            ((androidx.compose.runtime.r_2) obj).t();
            return sj.h0_2.a;
        }
        i5_2 state = this.themeState;
        // For example, with themeState holding ThemeMode.LIGHT, isSystem is false, isLight is true
        // and isDark is false.
        boolean isSystem = (ThemeMode) state.getValue() == ThemeMode.SYSTEM;
        Object onSelectSystem = ((androidx.compose.runtime.r_2) obj).f();
        r_2$a_2$a empty = androidx.compose.runtime.r_2.a_2.a;
        // Unlike the buttons in SettingsScreen, no K check is made here, because the actions close
        // over only state, which comes from a final field.
        if (onSelectSystem == empty) {
            onSelectSystem = new SystemThemeSelector(0, state);
            ((androidx.compose.runtime.r_2) obj).F(onSelectSystem);
        }
        SettingsComposablesKt.SwitchRow("System default", isSystem, (gk.a_2) onSelectSystem, (androidx.compose.runtime.r_2) obj, 390);
        boolean isLight = (ThemeMode) state.getValue() == ThemeMode.LIGHT;
        Object onSelectLight = ((androidx.compose.runtime.r_2) obj).f();
        if (onSelectLight == empty) {
            onSelectLight = new QueryExtractor(0, state);
            ((androidx.compose.runtime.r_2) obj).F(onSelectLight);
        }
        SettingsComposablesKt.SwitchRow("Light", isLight, (gk.a_2) onSelectLight, (androidx.compose.runtime.r_2) obj, 390);
        boolean isDark = (ThemeMode) state.getValue() == ThemeMode.DARK;
        Object onSelectDark = ((androidx.compose.runtime.r_2) obj).f();
        if (onSelectDark == empty) {
            onSelectDark = new ThemeDarkSelector(0, state);
            ((androidx.compose.runtime.r_2) obj).F(onSelectDark);
        }
        SettingsComposablesKt.SwitchRow("Dark", isDark, (gk.a_2) onSelectDark, (androidx.compose.runtime.r_2) obj, 390);
        return sj.h0_2.a;
    }
}
