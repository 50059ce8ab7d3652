/*
 * Captures every argument of CardLayoutUtils.card, including its two int flag words. It replays
 * that call when invoked with a composer, so the same card can be drawn again from the stored
 * values.
 */
package app.ui;

public final class ContainerContent implements gk.p_2 {
    public final q1.j_2 modifier;
    public final long contentColor;
    public final x1.s1_2 shape;
    public final float elevation;
    public final gk.a_2 onClick;
    public final w.c0_2 border;
    public final k1.v_2 colors;
    /**
     * The caller's flag bits; invoke sets the low bit before passing them through k3_2.a, so 6
     * becomes 7.
     */
    public final int changed;
    /**
     * Forwarded unchanged as the final argument of card.
     */
    public final int defaults;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags = androidx.compose.runtime.k3_2.a(changed | 1);
        CardLayoutUtils.card(modifier, contentColor, shape, elevation, onClick, border, colors, composer, updatedFlags,
                defaults);
        return sj.h0_2.a;
    }

    public ContainerContent(q1.j_2 modifier, long contentColor, x1.s1_2 shape, float elevation, gk.a_2 onClick,
            w.c0_2 border, k1.v_2 colors, int changed, int defaults) {
        this.modifier = modifier;
        this.contentColor = contentColor;
        this.shape = shape;
        this.elevation = elevation;
        this.onClick = onClick;
        this.border = border;
        this.colors = colors;
        this.changed = changed;
        this.defaults = defaults;
    }

}
