/*
 * Holds the twenty-three arguments of TextFieldComponents.OutlinedTextField plus four int flag
 * words, and replays the call each time invoke receives a composer. Nothing is validated or
 * transformed on the way in. All values are stored exactly as given, and the only change made on
 * the way out is to the first flag word. Because every field is final, a different field
 * configuration needs a new instance.
 */
package app.ui;

import z0.vd_2;

public final class OutlinedFieldLambda implements gk.p_2 {
    public final q1.j_2 modifier;
    public final String title;
    public final String subtitle;
    public final long color;
    public final String hint;
    public final boolean enabled;
    public final int keyboardType;
    public final int imeAction;
    public final x1.s1_2 textStyle;
    public final long background;
    public final vd_2 colors;
    public final b3.r3_2 shape;
    public final gk.p_2 leadingIcon;
    public final gk.p_2 trailingIcon;
    public final boolean singleLine;
    public final boolean readOnly;
    public final String placeholder;
    public final String supportingText;
    public final c0.p2_2 padding;
    /**
     * minLines and maxLines are stored without any check here that minLines does not exceed
     * maxLines, so any range rule is left to the callee.
     */
    public final int minLines;
    public final int maxLines;
    public final k0.e2_2 keyboardActions;
    public final gk.l_2 onValueChange;
    /**
     * changedFlags is the only flag word whose low bit is forced on before forwarding, so 6
     * becomes 7 and 7 stays 7.
     */
    public final int changedFlags;
    /**
     * defaultFlags and extraFlags go through k3_2.a unchanged, while lastFlags is passed as a
     * plain int with no k3_2.a call.
     */
    public final int defaultFlags;
    public final int extraFlags;
    public final int lastFlags;

    public OutlinedFieldLambda(
            q1.j_2 modifier,
            String title,
            String subtitle,
            long color,
            String hint,
            boolean enabled,
            int keyboardType,
            int imeAction,
            x1.s1_2 textStyle,
            long background,
            vd_2 colors,
            b3.r3_2 shape,
            gk.p_2 leadingIcon,
            gk.p_2 trailingIcon,
            boolean singleLine,
            boolean readOnly,
            String placeholder,
            String supportingText,
            c0.p2_2 padding,
            int minLines,
            int maxLines,
            k0.e2_2 keyboardActions,
            gk.l_2 onValueChange,
            int changedFlags,
            int defaultFlags,
            int extraFlags,
            int lastFlags
    ) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.color = color;
        this.hint = hint;
        this.enabled = enabled;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.textStyle = textStyle;
        this.background = background;
        this.colors = colors;
        this.shape = shape;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.singleLine = singleLine;
        this.readOnly = readOnly;
        this.placeholder = placeholder;
        this.supportingText = supportingText;
        this.padding = padding;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.keyboardActions = keyboardActions;
        this.onValueChange = onValueChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
        this.lastFlags = lastFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.r_2 composerObj =
                (androidx.compose.runtime.r_2) composer;

        // Arguments go out in constructor order, with the composer inserted after onValueChange
        // and the four flag words last. Several neighbouring parameters share a type: String for
        // title, subtitle, hint, placeholder and supportingText; long for color and background;
        // int for keyboardType, imeAction, minLines and maxLines. Swapping two of them would still
        // compile but would change what the field shows. Any edit to the parameter list must
        // therefore be mirrored exactly in the constructor, the fields and this call.
        TextFieldComponents.OutlinedTextField(
                modifier,
                title,
                subtitle,
                color,
                hint,
                enabled,
                keyboardType,
                imeAction,
                textStyle,
                background,
                colors,
                shape,
                leadingIcon,
                trailingIcon,
                singleLine,
                readOnly,
                placeholder,
                supportingText,
                padding,
                minLines,
                maxLines,
                keyboardActions,
                onValueChange,
                composerObj,
                androidx.compose.runtime.k3_2.a(changedFlags | 1),
                androidx.compose.runtime.k3_2.a(defaultFlags),
                androidx.compose.runtime.k3_2.a(extraFlags),
                lastFlags
        );

        return sj.h0_2.a;
    }
}
