/*
 * Captures modifier, colour, content, header, footer and a flag word for
 * ScreenComponents.ScaffoldWithBars, and replays that call when invoke is given a composer.
 */
package app.ui;

public final class ButtonRowLambda implements gk.p_2 {

    public final q1.j_2 modifier;
    public final long color;
    public final gk.q_2 content;
    public final k1.v_2 header;
    public final k1.v_2 footer;
    public final int flags;

    public ButtonRowLambda(
            q1.j_2 modifier,
            long color,
            gk.q_2 content,
            k1.v_2 header,
            k1.v_2 footer,
            int flags
    ) {
        this.modifier = modifier;
        this.color = color;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {

        androidx.compose.runtime.r_2 composerObj =
                (androidx.compose.runtime.r_2) composer;

        // Here the composer goes second to last and the flag word last, not first as in the
        // neighbouring wrappers. The flags get their low bit set first, so 0 becomes 1 and 3 stays
        // 3.
        ScreenComponents.ScaffoldWithBars(
                modifier,
                color,
                content,
                header,
                footer,
                composerObj,
                androidx.compose.runtime.k3_2.a(flags | 1)
        );

        return sj.h0_2.a;
    }
}
