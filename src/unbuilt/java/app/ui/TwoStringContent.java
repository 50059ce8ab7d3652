/*
 * Replays ScreenComponents.titleWithValue with the stored title and text, using the composer
 * passed to invoke.
 */
package app.ui;

public final class TwoStringContent implements gk.p_2 {
    public final String title;
    public final String text;
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) composerArg;
        ((Integer) changedArg).intValue();
        int updatedFlags = androidx.compose.runtime.k3_2.a(changed | 1);
        ScreenComponents.titleWithValue(title, text, composer, updatedFlags);
        return sj.h0_2.a;
    }

    /**
     * changed comes first, ahead of the two strings, unlike the field order.
     */
    public TwoStringContent(int changed, String title, String text) {
        this.title = title;
        this.text = text;
        this.changed = changed;
    }

}
