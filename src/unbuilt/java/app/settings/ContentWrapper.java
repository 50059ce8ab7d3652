/*
 * Two-argument callback whose variant, fixed at construction, picks what it renders. Variant 0
 * passes target as a k1.v_2 to SettingsComposablesKt.ContentBox, and any other value passes it as
 * a Checks to ChecksContentKt.ChecksContent.
 */
package app.settings;

import androidx.compose.runtime.k3_2;

import com.zoho.payments.zplibrary.payments.data.network.model.Checks;

import app.payment.ui.ChecksContentKt;

public final class ContentWrapper implements gk.p_2 {
    public final int variant;
    public final Object target;

    /**
     * The first int is not stored and only the second one picks the branch, so ContentWrapper(5,
     * 0, x) still takes the ContentBox path.
     */
    public ContentWrapper(int i, int i2, Object obj) {
        this.variant = i2;
        this.target = obj;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                k1.v_2 content = (k1.v_2) this.target;
                androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) obj;
                SettingsComposablesKt.ContentBox(content, composer, k3_2.a(7));
                return sj.h0_2.a;
            // Every variant other than 0 lands here, so target must be a Checks or the cast throws
            // ClassCastException.
            default:
                Checks checks = (Checks) this.target;
                androidx.compose.runtime.r_2 composer2 = (androidx.compose.runtime.r_2) obj;
                ChecksContentKt.ChecksContent(checks, composer2, k3_2.a(1));
                return sj.h0_2.a;
        }
    }
}
