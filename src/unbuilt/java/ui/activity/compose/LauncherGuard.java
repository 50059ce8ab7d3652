/*
 * On a(), calls b() on the e.h_2 held in the launcher's a field, and throws IllegalStateException
 * when that field is null.
 */
package ui.activity.compose;

import androidx.compose.runtime.c1_2;

import ui.activity.compose.a_2;

import sj.h0_2;

public final class LauncherGuard implements c1_2 {
    public final a_2 launcher;

    public LauncherGuard(a_2 launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void a() {
        e.h_2 registered = this.launcher.a;
        h0_2 unit;
        if (registered != null) {
            registered.b();
            unit = h0_2.a;
        } else {
            unit = null;
        }
        // unit stays null only when no e.h_2 was held, so that case alone reaches the throw.
        if (unit == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
    }
}
