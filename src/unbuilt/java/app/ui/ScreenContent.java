/*
 * Keeps every argument of DialogsKt.messageDialog and repeats that call with the composer given to
 * invoke. The arguments are the modifier, text style, background colour, title, subtitle, nested
 * content, click callback, button text and action callback.
 */
package app.ui;

public final class ScreenContent implements gk.p_2 {
    public final q1.j_2 modifier;
    public final r3.i0_2 style;
    public final long backgroundColor;
    public final String title;
    public final String subtitle;
    /**
     * Has the same interface as this class, so another stored content object, such as
     * TitleTextContent, can be passed in as the dialog body.
     */
    public final gk.p_2 content;
    public final gk.a_2 onClick;
    public final String buttonText;
    public final gk.a_2 onAction;
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) composerArg;
        ((Integer) changedArg).getClass();
        // The low bit of changed is set before k3_2.a, so 8 becomes 9. This call takes no separate
        // defaults word.
        int updatedFlags = androidx.compose.runtime.k3_2.a(changed | 1);
        DialogsKt.messageDialog(modifier, style, backgroundColor, title, subtitle, content, onClick, buttonText, onAction,
                composer, updatedFlags);
        return sj.h0_2.a;
    }

    public ScreenContent(q1.j_2 modifier, r3.i0_2 style, long backgroundColor, String title, String subtitle,
            gk.p_2 content, gk.a_2 onClick, String buttonText, gk.a_2 onAction, int changed) {
        this.modifier = modifier;
        this.style = style;
        this.backgroundColor = backgroundColor;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.onClick = onClick;
        this.buttonText = buttonText;
        this.onAction = onAction;
        this.changed = changed;
    }

}
