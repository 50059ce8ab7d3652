/*
 * Holds all arguments of AppText.labelText and repeats that call with the composer given to
 * invoke. The arguments are the text, modifier, weight, colour, font size, letter spacing, line
 * height, max and min lines, and a layout callback.
 */
package app.ui;

public final class TextStyleContent implements gk.p_2 {
    public final String text;
    public final q1.j_2 modifier;
    public final m3.h_2 fontWeight;
    public final long color;
    public final n3.u_2 fontSize;
    /**
     * fontSize, letterSpacing and lineHeight share one type, so only their position in the
     * constructor and in the call tells them apart.
     */
    public final n3.u_2 letterSpacing;
    public final n3.u_2 lineHeight;
    public final int maxLines;
    public final int minLines;
    /**
     * Forwarded unchanged; LabelContent passes null in this slot of labelText.
     */
    public final gk.l_2 onTextLayout;
    public final int changed;
    public final int defaults;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) composerArg;
        ((Integer) changedArg).getClass();
        // changed has its low bit set, so 4 becomes 5, while defaults goes through unchanged.
        int updatedFlags = androidx.compose.runtime.k3_2.a(changed | 1);
        AppText.labelText(text, modifier, fontWeight, color, fontSize, letterSpacing, lineHeight, maxLines, minLines,
                onTextLayout, composer, updatedFlags, defaults);
        return sj.h0_2.a;
    }

    public TextStyleContent(String text, q1.j_2 modifier, m3.h_2 fontWeight, long color, n3.u_2 fontSize,
            n3.u_2 letterSpacing, n3.u_2 lineHeight, int maxLines, int minLines, gk.l_2 onTextLayout, int changed,
            int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.fontWeight = fontWeight;
        this.color = color;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onTextLayout = onTextLayout;
        this.changed = changed;
        this.defaults = defaults;
    }

}
