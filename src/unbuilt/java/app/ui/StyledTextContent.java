/*
 * Replays AppText.styledText with the composer passed to invoke. The stored arguments are the
 * text, modifier, font weight, colour, font size and line limit, plus two flag words.
 */
package app.ui;

public final class StyledTextContent implements gk.p_2 {
    public final String text;
    public final q1.j_2 modifier;
    public final m3.h_2 fontWeight;
    public final long color;
    public final n3.u_2 fontSize;
    public final int maxLines;
    public final int changed;
    public final int defaults;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) composerArg;
        ((Integer) changedArg).getClass();
        // The low bit of changed is forced on, so 2 becomes 3. defaults passes through unchanged,
        // as in ColoredTextContent, where 246 fills that slot.
        int updatedFlags = androidx.compose.runtime.k3_2.a(changed | 1);
        AppText.styledText(text, modifier, fontWeight, color, fontSize, maxLines, composer, updatedFlags, defaults);
        return sj.h0_2.a;
    }

    public StyledTextContent(String text, q1.j_2 modifier, m3.h_2 fontWeight, long color, n3.u_2 fontSize, int maxLines,
            int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.fontWeight = fontWeight;
        this.color = color;
        this.fontSize = fontSize;
        this.maxLines = maxLines;
        this.changed = changed;
        this.defaults = defaults;
    }

}
