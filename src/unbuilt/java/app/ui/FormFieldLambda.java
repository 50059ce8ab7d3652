/*
 * Captures eleven values for DialogsKt.ConfirmDialog and replays that call whenever invoke
 * receives a composer. The values are stored once in the constructor and read unchanged on every
 * invoke.
 */
package app.ui;

public final class FormFieldLambda implements gk.p_2 {
    public final q1.j_2 modifier;
    public final r3.i0_2 style;
    public final long color;
    public final String title;
    public final String subtitle;
    public final gk.p_2 icon;
    public final gk.a_2 onClick;
    public final String label;
    public final String hint;
    public final gk.a_2 onDismiss;
    public final gk.a_2 onConfirm;

    public FormFieldLambda(
            q1.j_2 modifier,
            r3.i0_2 style,
            long color,
            String title,
            String subtitle,
            gk.p_2 icon,
            gk.a_2 onClick,
            String label,
            String hint,
            gk.a_2 onDismiss,
            gk.a_2 onConfirm,
            int unused
    ) {
        this.modifier = modifier;
        this.style = style;
        this.color = color;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.onClick = onClick;
        this.label = label;
        this.hint = hint;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.r_2 composerObj =
                (androidx.compose.runtime.r_2) composer;

        // The values go out in the order they were stored, followed by the composer and the fixed
        // int 196609 passed through k3_2.a. No stored flag word exists in this class, so every
        // replay sends the same constant regardless of how the instance was built.
        DialogsKt.ConfirmDialog(
                modifier,
                style,
                color,
                title,
                subtitle,
                icon,
                onClick,
                label,
                hint,
                onDismiss,
                onConfirm,
                composerObj,
                androidx.compose.runtime.k3_2.a(196609));

        return sj.h0_2.a;
    }
}
