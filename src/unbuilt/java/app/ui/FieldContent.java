/*
 * Holds the full argument list of ActionButtonKt.actionButton and replays that call with the
 * composer given to invoke. The arguments run from modifier, text and an optional icon through
 * colours, padding, shape, line limit and font size to the click callback. The three trailing ints
 * carry flag words: invoke adjusts the first two through k3_2.a and forwards defaults untouched.
 */
package app.ui;

public final class FieldContent implements gk.p_2 {
    public final q1.j_2 modifier;
    public final String text;
    public final q1.j_2 iconModifier;
    /**
     * A boxed Integer, so it may be null; it is passed on as is.
     */
    public final Integer iconRes;
    public final x1.r0_2 brush;
    public final long containerColor;
    public final long contentColor;
    public final long borderColor;
    public final c0.p2_2 contentPadding;
    public final boolean enabled;
    public final x1.s1_2 shape;
    public final int maxLines;
    public final n3.u_2 fontSize;
    public final gk.a_2 onClick;
    /**
     * changed and changed1 fill the first and second flag slots of actionButton.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) composerArg;
        ((Integer) changedArg).getClass();
        // Only the first word has its low bit forced on, so 0x10 becomes 0x11; changed1 goes to
        // k3_2.a without change.
        int updatedFlags = androidx.compose.runtime.k3_2.a(changed | 1);
        int updatedFlags1 = androidx.compose.runtime.k3_2.a(changed1);
        // The argument order must match actionButton's parameters exactly. Several neighbours
        // share a type, such as the three colour longs and the two modifiers, so a swap would
        // still compile.
        ActionButtonKt.actionButton(modifier, text, iconModifier, iconRes, brush, containerColor, contentColor, borderColor,
                contentPadding, enabled, shape, maxLines, fontSize, onClick, composer, updatedFlags, updatedFlags1, defaults);
        return sj.h0_2.a;
    }

    public FieldContent(q1.j_2 modifier, String text, q1.j_2 iconModifier, Integer iconRes, x1.r0_2 brush,
            long containerColor, long contentColor, long borderColor, c0.p2_2 contentPadding, boolean enabled,
            x1.s1_2 shape, int maxLines, n3.u_2 fontSize, gk.a_2 onClick, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.iconModifier = iconModifier;
        this.iconRes = iconRes;
        this.brush = brush;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.contentPadding = contentPadding;
        this.enabled = enabled;
        this.shape = shape;
        this.maxLines = maxLines;
        this.fontSize = fontSize;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

}
