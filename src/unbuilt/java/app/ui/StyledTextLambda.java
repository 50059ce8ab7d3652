/*
 * Stores text, colour and font size for ScreenComponents.LabelBadge and replays that call on
 * invoke. The fixed value 7 always goes through k3_2.a, because no flag word is stored.
 */
package app.ui;

public final class StyledTextLambda implements gk.p_2 {
    public final String text;
    public final long color;
    public final long fontSize;

    public StyledTextLambda(
            String text,
            long color,
            long fontSize,
            int unused
    ) {
        this.text = text;
        this.color = color;
        this.fontSize = fontSize;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.r_2 composerObj =
                (androidx.compose.runtime.r_2) composer;

        ScreenComponents.LabelBadge(
                text,
                color,
                fontSize,
                composerObj,
                androidx.compose.runtime.k3_2.a(7));

        return sj.h0_2.a;
    }
}
