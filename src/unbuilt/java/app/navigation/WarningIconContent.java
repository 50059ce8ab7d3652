package app.navigation;

import androidx.compose.runtime.n5_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.z2_2;

import app.ui.LabeledIconKt;

import c0.e3_2;
import c0.m2_2;

import com.zoho.in.pay.R;

import q2.h0_2$a;

public final class WarningIconContent implements gk.p_2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        r_2 composer = (r_2) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.B(intValue & 1, (intValue & 3) != 2)) {
            float bottomPadding = w2.d_2.a(composer, R.dimen.size_15dp);
            q1.j_2.a_2 modifier = q1.j_2.a_2.a;
            // Only the bottom padding comes from size_15dp, and the red color is applied at 0.15.
            q1.j_2 boxModifier = w.o_2.b(m2_2.i(modifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7), x1.q0_2.b(0.15f, w2.a_2.a(composer, R.color.common_red_color)), j0.f_2.a);
            o2.v0_2 measurePolicy = c0.l_2.d(q1.d_2.a_2.a, false);
            int hashCode = Long.hashCode(composer.v());
            z2_2 localMap = composer.x();
            q1.j_2 materialized = q1.i_2.c(composer, boxModifier);
            q2.g_2.c_4.getClass();
            h0_2$a nodeFactory = q2.g_2.a_2.b_4;
            // If s returns null, the throw ends the call and nothing below runs.
            if (composer.s() == null) {
                androidx.compose.runtime.m_2.b();
                throw null;
            }
            composer.q();
            // l picks between creating the node from nodeFactory and z; both paths then get the
            // same five updates.
            if (composer.l()) {
                composer.C(nodeFactory);
            } else {
                composer.z();
            }
            n5_2.c(composer, q2.g_2.a_2.f_4, measurePolicy);
            n5_2.c(composer, q2.g_2.a_2.e_4, localMap);
            // The hash comes from v, read once above, before the node was created or reused.
            n5_2.a(composer, hashCode, q2.g_2.a_2.g);
            n5_2.b(composer, q2.g_2.a_2.h);
            n5_2.c(composer, q2.g_2.a_2.d_4, materialized);
            // The icon size is read from size_50dp and size_13dp at compose time.
            LabeledIconKt.LabeledIcon(R.drawable.ic_warning, m2_2.f(e3_2.n(modifier, w2.d_2.a(composer, R.dimen.size_50dp)), w2.d_2.a(composer, R.dimen.size_13dp)), null, null, null, composer, 0, 28);
            composer.J();
            return sj.h0_2.a;
        }
        // Reached only when the flag check fails; nothing is drawn then.
        composer.t();
        return sj.h0_2.a;
    }
}
