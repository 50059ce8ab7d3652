/*
 * Holds the twenty arguments of TextFieldComponents.TextField plus three int flag words, and
 * replays the call whenever invoke receives a composer. Its parameter order differs from
 * OutlinedFieldLambda. Here minLines and maxLines come right after enabled, while keyboardType and
 * imeAction come after padding. Values therefore cannot be copied between the two classes by
 * position. StateTextLambda calls the same TextField function directly with literal values.
 */
package app.ui;

import z0.vd_2;

public final class TextFieldLambda implements gk.p_2 {
    public final q1.j_2 modifier;
    public final String label;
    public final long color;
    public final boolean enabled;
    /**
     * minLines and maxLines are passed on without any check here, so a pair such as 5 and 2
     * reaches TextField as given.
     */
    public final int minLines;
    public final int maxLines;
    public final x1.s1_2 textStyle;
    public final long backgroundColor;
    public final vd_2 colors;
    public final b3.r3_2 shape;
    public final gk.p_2 leadingIcon;
    public final gk.p_2 trailingIcon;
    public final boolean singleLine;
    public final boolean readOnly;
    public final String hint;
    public final c0.p2_2 padding;
    public final int keyboardType;
    public final int imeAction;
    public final k0.e2_2 keyboardActions;
    public final gk.l_2 onValueChange;
    /**
     * Only changedFlags gets its low bit forced on, so 8 becomes 9. defaultFlags goes through
     * k3_2.a unchanged, and extraFlags is passed as a plain int.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final int extraFlags;

    public TextFieldLambda(
            q1.j_2 modifier,
            String label,
            long color,
            boolean enabled,
            int minLines,
            int maxLines,
            x1.s1_2 textStyle,
            long backgroundColor,
            vd_2 colors,
            b3.r3_2 shape,
            gk.p_2 leadingIcon,
            gk.p_2 trailingIcon,
            boolean singleLine,
            boolean readOnly,
            String hint,
            c0.p2_2 padding,
            int keyboardType,
            int imeAction,
            k0.e2_2 keyboardActions,
            gk.l_2 onValueChange,
            int changedFlags,
            int defaultFlags,
            int extraFlags) {
        this.modifier = modifier;
        this.label = label;
        this.color = color;
        this.enabled = enabled;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
        this.backgroundColor = backgroundColor;
        this.colors = colors;
        this.shape = shape;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.singleLine = singleLine;
        this.readOnly = readOnly;
        this.hint = hint;
        this.padding = padding;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.keyboardActions = keyboardActions;
        this.onValueChange = onValueChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.r_2 composerObj = (androidx.compose.runtime.r_2) composer;

        // Arguments follow constructor order, with the composer after onValueChange. Several
        // neighbours share a type, such as label and hint (String) or color and backgroundColor
        // (long). A swap would still compile, so order changes must be made in the constructor,
        // the fields and this call together.
        TextFieldComponents.TextField(
                modifier,
                label,
                color,
                enabled,
                minLines,
                maxLines,
                textStyle,
                backgroundColor,
                colors,
                shape,
                leadingIcon,
                trailingIcon,
                singleLine,
                readOnly,
                hint,
                padding,
                keyboardType,
                imeAction,
                keyboardActions,
                onValueChange,
                composerObj,
                androidx.compose.runtime.k3_2.a(changedFlags | 1),
                androidx.compose.runtime.k3_2.a(defaultFlags),
                extraFlags
        );

        return sj.h0_2.a;
    }
}
