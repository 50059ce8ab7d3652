/*
 * Click action for Apply. It reads the current ThemeMode from themeState, hands it to
 * onThemeChanged, and only then calls onDismiss.
 */
package app.settings;

import androidx.compose.runtime.g2_2;

public final class ThemeApplyAction implements gk.a_2 {
    public final gk.l_2 onThemeChanged;
    public final gk.a_2 onDismiss;
    public final g2_2 themeState;

    public ThemeApplyAction(g2_2 themeState, gk.a_2 onDismiss, gk.l_2 onThemeChanged) {
        this.onThemeChanged = onThemeChanged;
        this.onDismiss = onDismiss;
        this.themeState = themeState;
    }

    @Override
    public Object invoke() {
        // The cast requires themeState to hold a ThemeMode. The value is read at click time, so it
        // reflects the last row selected.
        ThemeMode value = (ThemeMode) this.themeState.getValue();
        this.onThemeChanged.invoke(value);
        this.onDismiss.invoke();
        return sj.h0_2.a;
    }
}
