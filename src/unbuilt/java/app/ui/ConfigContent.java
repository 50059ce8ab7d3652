/*
 * Stores the arguments for a ScreenComponents.TitledAppBar call: modifier, title, color, a
 * navigationIcon content object, actions and two flag ints. It makes that call on every invoke and
 * reads only the composer from invoke's arguments.
 */
package app.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;

import gk.p_2;
import gk.q_2;
import sj.h0_2;

public final class ConfigContent implements p_2 {
    public final q1.j_2 modifier;
    public final String title;
    public final long color;
    public final p_2 navigationIcon;
    public final q_2 actions;
    public final int changedFlags;
    public final int defaultFlags;

    public ConfigContent(q1.j_2 modifier, String title, long color, p_2 navigationIcon, q_2 actions, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.title = title;
        this.color = color;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        // Bit 0 is set on changedFlags before k3_2.a, so stored 0 becomes 1 and 4 becomes 5.
        // defaultFlags is passed as stored, and navigationIcon is handed over uninvoked.
        ScreenComponents.TitledAppBar(this.modifier, this.title, this.color, this.navigationIcon, this.actions, composer, k3_2.a(this.changedFlags | 1), this.defaultFlags);
        return h0_2.a;
    }
}
