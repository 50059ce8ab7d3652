/*
 * Two-argument callback that passes its stored title and subtitle to
 * SettingsComposablesKt.ContactLinkCard.
 */
package app.settings;

import androidx.compose.runtime.k3_2;

public final class SectionHeaderWrapper implements gk.p_2 {
    public final java.lang.String title;
    public final java.lang.String subtitle;

    /**
     * The leading int is ignored, and only the two strings are kept.
     */
    public SectionHeaderWrapper(int i, String str, String str2) {
        this.title = str;
        this.subtitle = str2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        SettingsComposablesKt.ContactLinkCard(this.title, this.subtitle, (androidx.compose.runtime.r_2) obj, k3_2.a(1));
        return sj.h0_2.a;
    }
}
