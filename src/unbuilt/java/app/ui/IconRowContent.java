/*
 * Draws three small boxes filled with the icon_color resource, each sized from size_3dp. Whether
 * raised is set decides which of the two paddings is 1dp and which is 0dp.
 */
package app.ui;

import java.util.Iterator;

public final class IconRowContent implements gk.p_2 {
    public final boolean raised;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.B(changed & 1, (changed & 3) != 2)) {
            // One background-filled box for each index 0..2
            Iterator iterator = new kk.g_2(0, 2, 1).iterator();
            while (((kk.f_2) iterator).g) {
                ((tj.e0_2) iterator).nextInt();
                boolean isRaised = raised;
                int secondPaddingRes = com.zoho.in.pay.R.dimen.size_0dp;
                // When raised is true, this padding is size_1dp and the second one stays size_0dp;
                // when false, they swap. One padding is therefore always 1dp and the other 0dp.
                float firstPadding = w2.d_2.a(composer,
                        isRaised ? com.zoho.in.pay.R.dimen.size_1dp : com.zoho.in.pay.R.dimen.size_0dp);
                if (!isRaised) {
                    secondPaddingRes = com.zoho.in.pay.R.dimen.size_1dp;
                }
                float secondPadding = w2.d_2.a(composer, secondPaddingRes);
                c0.l_2.a(w.o_2.b(c0.e3_2.n(c0.m2_2.g(q1.j_2.a_2.a, secondPadding, firstPadding),
                        w2.d_2.a(composer, com.zoho.in.pay.R.dimen.size_3dp)),
                        w2.a_2.a(composer, com.zoho.in.pay.R.color.icon_color), j0.f_2.a), composer, 0);
            }
        } else {
            composer.t();
        }
        return sj.h0_2.a;
    }

    public IconRowContent(boolean raised) {
        this.raised = raised;
    }

}
