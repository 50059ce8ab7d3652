/*
 * Replays ScreenComponents.ToolbarWithBack with the stored modifier, title, color and onBack
 * callback each time it is invoked.
 */
package app.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;

import gk.a_2;
import gk.p_2;
import sj.h0_2;

public final class TextActionContent implements p_2 {
    public final q1.j_2 modifier;
    public final String title;
    public final long color;
    public final a_2 onBack;
    public final int changedFlags;

    public TextActionContent(q1.j_2 modifier, String title, long color, a_2 onBack, int changedFlags) {
        this.modifier = modifier;
        this.title = title;
        this.color = color;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        // changedFlags is sent with bit 0 forced on, so 4 becomes 5. This call takes no
        // defaultFlags.
        ScreenComponents.ToolbarWithBack(this.modifier, this.title, this.color, this.onBack, composer, k3_2.a(this.changedFlags | 1));
        return h0_2.a;
    }
}
