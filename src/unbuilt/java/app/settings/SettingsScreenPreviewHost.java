/*
 * Two-argument callback that renders SettingsComposablesKt.UserHeader with the first argument and
 * returns sj.h0_2.a.
 */
package app.settings;

import androidx.compose.runtime.k3_2;

public final class SettingsScreenPreviewHost implements gk.p_2 {
    @Override
    public Object invoke(Object obj, Object obj2) {
        SettingsComposablesKt.UserHeader((androidx.compose.runtime.r_2) obj, k3_2.a(1));
        return sj.h0_2.a;
    }
}
