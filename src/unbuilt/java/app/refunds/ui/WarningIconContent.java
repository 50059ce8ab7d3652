/*
 * Supplies the content held by RefundLambdaCache.warningLambda. When composer.B returns false it
 * only calls composer.t; otherwise it first builds a modifier chain from dimension and colour
 * resources, then makes composer calls in a fixed order, writes the computed values through n5_2,
 * places a LabeledIcon with the ic_warning drawable and ends with composer.J.
 */
package app.refunds.ui;

import androidx.compose.runtime.n5_2;
import androidx.compose.runtime.z2_2;

import app.ui.LabeledIcon;

import c0.e3_2;
import c0.m2_2;

import o2.v0_2;

import sj.h0_2;

import x1.q0_2;

import gk.p_2;

public final class WarningIconContent implements p_2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) obj;
        int intValue = ((Number) obj2).intValue();
        // Same bit test as ComposableGuardLambda: for 3, B gets 1 and true; for 2, it gets 0 and
        // false.
        if (!composer.B(intValue & 1, (intValue & 3) != 2)) {
            composer.t();
        } else {
            // Box with a light red background holding the warning icon
            float bottomPadding = w2.d_2.a(composer, com.zoho.in.pay.R.dimen.size_15dp);
            // The first three floats are 0 and the fourth is the size_15dp dimension read just
            // above.
            q1.j_2 paddedModifier = m2_2.i(q1.j_2.a_2.a, 0.0f, 0.0f, 0.0f, bottomPadding, 7);
            // The common_red_color resource is combined with 0.15f through q0_2.b before it
            // reaches the background modifier.
            q1.j_2 backgroundModifier = w.o_2.b(paddedModifier, q0_2.b(0.15f, w2.a_2.a(composer, com.zoho.in.pay.R.color.common_red_color)), j0.f_2.a);
            v0_2 measurePolicy = c0.l_2.d(q1.d_2.a_2.a, false);
            // Derived from the long that composer.v returns and written later through n5_2.a.
            int hashCode = Long.hashCode(composer.v());
            z2_2 localMap = composer.x();
            // Built from backgroundModifier, so both the padding and the tinted background above
            // reach the n5_2 write below.
            q1.j_2 materializedModifier = q1.i_2.c(composer, backgroundModifier);
            q2.g_2.c_4.getClass();
            q2.h0_2.a nodeFactory = q2.g_2.a_2.b_4;
            // If composer.s returns null, m_2.b is called and throw null then raises
            // NullPointerException, so nothing below runs.
            if (composer.s() == null) {
                androidx.compose.runtime.m_2.b();
                throw null;
            }
            composer.q();
            // composer.l decides between passing nodeFactory to C and calling z; exactly one runs
            // before the writes below.
            if (composer.l()) {
                composer.C(nodeFactory);
            } else {
                composer.z();
            }
            // The measure policy, local map, hash code and materialized modifier computed above
            // are written in this order, each paired with its own q2.g_2.a_2 member.
            n5_2.c(composer, q2.g_2.a_2.f_4, measurePolicy);
            n5_2.c(composer, q2.g_2.a_2.e_4, localMap);
            n5_2.a(composer, hashCode, q2.g_2.a_2.g);
            n5_2.b(composer, q2.g_2.a_2.h);
            n5_2.c(composer, q2.g_2.a_2.d_4, materializedModifier);
            // The icon size comes from size_50dp through e3_2.n and size_13dp through m2_2.f, both
            // read from resources on every call.
            LabeledIcon.LabeledIcon(com.zoho.in.pay.R.drawable.ic_warning, m2_2.f(e3_2.n(q1.j_2.a_2.a, w2.d_2.a(composer, com.zoho.in.pay.R.dimen.size_50dp)), w2.d_2.a(composer, com.zoho.in.pay.R.dimen.size_13dp)), null, null, null, composer, 0, 28);
            // J is the last composer call on this branch and comes after the icon.
            composer.J();
        }
        return h0_2.a;
    }
}
