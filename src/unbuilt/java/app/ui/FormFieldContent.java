/*
 * Captures every argument of one CheckboxKt.Checkbox call and repeats that call on each invoke,
 * returning h0_2.a. The arguments are modifier, checked, enabled, interactionSource, colors, the
 * onCheckedChange callback and two flag ints. The composer comes from invoke's first argument; the
 * second argument is not read.
 */
package app.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;

import gk.l_2;
import gk.p_2;
import sj.h0_2;

public final class FormFieldContent implements p_2 {
    public final q1.j_2 modifier;
    public final boolean checked;
    public final boolean enabled;
    public final a0.k_2 interactionSource;
    public final z0.p1_2 colors;
    public final l_2 onCheckedChange;
    public final int changedFlags;
    public final int defaultFlags;

    public FormFieldContent(q1.j_2 modifier, boolean checked, boolean enabled, a0.k_2 interactionSource, z0.p1_2 colors, l_2 onCheckedChange, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.checked = checked;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.onCheckedChange = onCheckedChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        // Bit 0 is always set on changedFlags before k3_2.a, so stored 2 is sent as 3.
        // defaultFlags is passed untouched.
        CheckboxKt.Checkbox(this.modifier, this.checked, this.enabled, this.interactionSource, this.colors, this.onCheckedChange, composer, k3_2.a(this.changedFlags | 1), this.defaultFlags);
        return h0_2.a;
    }
}
