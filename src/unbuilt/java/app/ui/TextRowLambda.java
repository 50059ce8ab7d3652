/*
 * Captures modifier, text, colour, font size and a flag word for ScreenComponents.InitialsAvatar,
 * and replays that call when invoke is given a composer.
 */
package app.ui;

public final class TextRowLambda implements gk.p_2 {
    public final q1.j_2 modifier;
    public final String text;
    public final long color;
    public final long fontSize;
    public final int flags;

    public TextRowLambda(
            q1.j_2 modifier,
            String text,
            long color,
            long fontSize,
            int flags
    ) {
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.fontSize = fontSize;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.r_2 composerObj = (androidx.compose.runtime.r_2) composer;

        // The flag word gets its low bit set before k3_2.a, so flags 0 becomes 1 and 1 stays 1.
        ScreenComponents.InitialsAvatar(
                modifier,
                text,
                color,
                fontSize,
                composerObj,
                androidx.compose.runtime.k3_2.a(flags | 1)
        );

        return sj.h0_2.a;
    }
}
