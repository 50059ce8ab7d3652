/*
 * Stores everything needed for one PanelLayout.Panel call and repeats the call on each invoke,
 * reading only the composer from invoke's arguments. That is the modifier, contentPadding, a
 * PanelState, enabled, onClick and two k1.v_2 content slots.
 */
package app.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;

import gk.a_2;
import gk.p_2;
import sj.h0_2;

public final class ParamsFormContent implements p_2 {
    public final q1.j_2 modifier;
    public final w.a2_2 contentPadding;
    public final PanelState state;
    public final boolean enabled;
    public final a_2 onClick;
    public final k1.v_2 firstContent;
    public final k1.v_2 secondContent;
    public final int defaultFlags;

    // changedFlags is not kept; invoke always passes fixed flags.
    public ParamsFormContent(q1.j_2 modifier, w.a2_2 contentPadding, PanelState state, boolean enabled, a_2 onClick, k1.v_2 firstContent, k1.v_2 secondContent, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.state = state;
        this.enabled = enabled;
        this.onClick = onClick;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        // The fixed constant 14180353 goes through k3_2.a, so every instance passes the same
        // value, while defaultFlags still varies per instance. firstContent and secondContent are
        // passed in that order.
        PanelLayout.Panel(this.modifier, this.contentPadding, this.state, this.enabled, this.onClick, this.firstContent, this.secondContent, composer, k3_2.a(14180353), this.defaultFlags);
        return h0_2.a;
    }
}
