/*
 * Keeps modifier, thickness, color and defaultFlags, and replays them into
 * ScreenComponents.EditTextBorder on each invoke. The changed argument of invoke is not read.
 */
package app.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;

import gk.p_2;
import sj.h0_2;

public final class FloatRowContent implements p_2 {
    public final q1.j_2 modifier;
    public final float thickness;
    public final long color;
    public final int defaultFlags;

    // changedFlags is not kept; invoke always passes fixed flags.
    public FloatRowContent(q1.j_2 modifier, float thickness, long color, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        // The flags sent are always k3_2.a(1), the same for every instance. Only defaultFlags
        // varies between instances.
        ScreenComponents.EditTextBorder(this.modifier, this.thickness, this.color, composer, k3_2.a(1), this.defaultFlags);
        return h0_2.a;
    }
}
