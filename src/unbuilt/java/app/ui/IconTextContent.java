package app.ui;

/**
 * Replays AppText.iconText with nine captured values; overflow and maxLines are plain ints passed
 * through unchecked.
 */
public final class IconTextContent implements gk.p_2 {
    public final b3.c_2 painter;
    public final q1.j_2 modifier;
    public final long iconTint;
    public final int maxLines;
    public final long textColor;
    public final n3.u_2 fontSize;
    public final int overflow;
    public final int changed;
    public final int defaults;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) composerArg;
        ((Integer) changedArg).getClass();
        // changed gets bit 0 set before the call, so 8 becomes 9. defaults is forwarded as stored.
        int updatedFlags = androidx.compose.runtime.k3_2.a(changed | 1);
        AppText.iconText(painter, modifier, iconTint, maxLines, textColor, fontSize, overflow, composer, updatedFlags,
                defaults);
        return sj.h0_2.a;
    }

    public IconTextContent(b3.c_2 painter, q1.j_2 modifier, long iconTint, int maxLines, long textColor,
            n3.u_2 fontSize, int overflow, int changed, int defaults) {
        this.painter = painter;
        this.modifier = modifier;
        this.iconTint = iconTint;
        this.maxLines = maxLines;
        this.textColor = textColor;
        this.fontSize = fontSize;
        this.overflow = overflow;
        this.changed = changed;
        this.defaults = defaults;
    }

}
