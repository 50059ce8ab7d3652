/*
 * Holds the arguments for one ScreenComponents.TitledToolbar call and makes that call each time it
 * is invoked. The changed argument of invoke is not read; only the composer is used. The stored
 * defaultFlags is passed through unchanged.
 */
package app.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;

import gk.a_2;
import gk.p_2;
import gk.q_2;
import sj.h0_2;

public final class ButtonRowContent implements p_2 {
    public final q1.j_2 modifier;
    public final String title;
    public final long color;
    public final q_2 actions;
    public final a_2 onBack;
    public final int changedFlags;
    public final int defaultFlags;

    public ButtonRowContent(q1.j_2 modifier, String title, long color, q_2 actions, a_2 onBack, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.title = title;
        this.color = color;
        this.actions = actions;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        // changedFlags always has bit 0 forced on before it goes through k3_2.a. For example, 6 is
        // sent as 7 and 7 stays 7, so the stored value's lowest bit never reaches the call.
        ScreenComponents.TitledToolbar(this.modifier, this.title, this.color, this.actions, this.onBack, composer, k3_2.a(this.changedFlags | 1), this.defaultFlags);
        return h0_2.a;
    }
}
