/*
 * Replays ScreenComponents.PrimaryDivider with the stored modifier on each invoke, ignoring the
 * changed argument.
 */
package app.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;

import gk.p_2;
import sj.h0_2;

public final class ImageContent implements p_2 {
    public final q1.j_2 modifier;
    public final int changedFlags;

    public ImageContent(q1.j_2 modifier, int changedFlags) {
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        // Only changedFlags is passed, with bit 0 forced on; this call has no defaultFlags.
        ScreenComponents.PrimaryDivider(this.modifier, composer, k3_2.a(this.changedFlags | 1));
        return h0_2.a;
    }
}
