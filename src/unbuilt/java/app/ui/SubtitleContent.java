/*
 * Replays AppText.subtitleText with the composer given to invoke. The stored arguments are the
 * text, modifier, weight, colour, font size, background and content colours, line limit, alpha and
 * soft-wrap flag.
 */
package app.ui;

public final class SubtitleContent implements gk.p_2 {
    public final String text;
    public final q1.j_2 modifier;
    public final m3.h_2 fontWeight;
    public final long color;
    public final n3.u_2 fontSize;
    public final long backgroundColor;
    public final long contentColor;
    public final int maxLines;
    /**
     * alpha and softWrap are forwarded exactly as given, with no range check at this level.
     */
    public final float alpha;
    public final boolean softWrap;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) composerArg;
        ((Integer) changedArg).getClass();
        // Unlike StyledTextContent, no stored flag word exists here. The call always gets
        // k3_2.a(1) and has no defaults argument.
        int updatedFlags = androidx.compose.runtime.k3_2.a(1);
        AppText.subtitleText(text, modifier, fontWeight, color, fontSize, backgroundColor, contentColor, maxLines, alpha,
                softWrap, composer, updatedFlags);
        return sj.h0_2.a;
    }

    public SubtitleContent(String text, q1.j_2 modifier, m3.h_2 fontWeight, long color, n3.u_2 fontSize,
            long backgroundColor, long contentColor, int maxLines, float alpha, boolean softWrap, int flags) {
        this.text = text;
        this.modifier = modifier;
        this.fontWeight = fontWeight;
        this.color = color;
        this.fontSize = fontSize;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.maxLines = maxLines;
        this.alpha = alpha;
        this.softWrap = softWrap;
    }

}
