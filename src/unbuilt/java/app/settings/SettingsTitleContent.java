/*
 * Two-argument callback that shows the settings string through AppText.ColoredText in the
 * ebony_950 color. When B returns false for the low bits of changed, it calls t instead and draws
 * no text.
 */
package app.settings;

import app.ui.AppText;

public final class SettingsTitleContent implements gk.p_2 {
    @Override
    public Object invoke(Object obj, Object obj2) {
        int changed = ((Number) obj2).intValue();
        if (!((androidx.compose.runtime.r_2) obj).B(changed & 1, (changed & 3) != 2)) {
            ((androidx.compose.runtime.r_2) obj).t();
            return sj.h0_2.a;
        }
        String title = w2.g_2.b((androidx.compose.runtime.r_2) obj, com.zoho.in.pay.R.string.settings);
        int i = hf.a_2.c;
        AppText.ColoredText(title, null, null, w2.a_2.a((androidx.compose.runtime.r_2) obj, com.zoho.in.pay.R.color.ebony_950), null, 0, (androidx.compose.runtime.r_2) obj, 0, 246);
        return sj.h0_2.a;
    }
}
