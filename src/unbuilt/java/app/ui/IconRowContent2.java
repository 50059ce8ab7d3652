/*
 * Replays a ScreenComponents.VerticalSpacer call with the stored height and flags whenever it is
 * invoked.
 */
package app.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;

import gk.p_2;
import sj.h0_2;

public final class IconRowContent2 implements p_2 {
    public final int height;
    public final int changedFlags;
    public final int defaultFlags;

    public IconRowContent2(int height, int changedFlags, int defaultFlags) {
        this.height = height;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        // height is passed as is. changedFlags gets bit 0 set first, so 0 becomes 1, and
        // defaultFlags is passed unchanged.
        ScreenComponents.VerticalSpacer(this.height, composer, k3_2.a(this.changedFlags | 1), this.defaultFlags);
        return h0_2.a;
    }
}
