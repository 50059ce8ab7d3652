/*
 * Replays ScreenComponents.toggle with the composer given to invoke. The stored arguments are the
 * modifier, enabled flag, elevation, colours and click callback.
 */
package app.ui;

public final class ToggleContent implements gk.p_2 {
    public final q1.j_2 modifier;
    public final boolean enabled;
    public final float elevation;
    public final j0.e_2 colors;
    public final gk.a_2 onClick;
    /**
     * flags gets its low bit set before k3_2.a, so 0x30 becomes 0x31; flags2 is passed as the last
     * argument unchanged.
     */
    public final int flags;
    public final int flags2;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags = androidx.compose.runtime.k3_2.a(flags | 1);
        ScreenComponents.toggle(modifier, enabled, elevation, colors, onClick, composer, updatedFlags, flags2);
        return sj.h0_2.a;
    }

    public ToggleContent(q1.j_2 modifier, boolean enabled, float elevation, j0.e_2 colors, gk.a_2 onClick, int flags,
            int flags2) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.elevation = elevation;
        this.colors = colors;
        this.onClick = onClick;
        this.flags = flags;
        this.flags2 = flags2;
    }

}
