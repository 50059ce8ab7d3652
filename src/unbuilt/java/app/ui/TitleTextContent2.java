/*
 * Shows the stored text inside a layout node that it emits itself. It gets a measure policy from
 * c0.s_2.a, then collects a key hash, composer.x() and a modifier. It creates the node with the
 * q2.g_2.a_2.b_4 factory or reuses the current one, and writes those values in through n5_2
 * setters. It then draws the text with TextComponents.PlainText at text_size_15sp and ends with
 * composer.J().
 */
package app.ui;

import androidx.compose.runtime.n5_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.z2_2;

import com.zoho.in.pay.R;

import gk.p_2;
import sj.h0_2;

public final class TitleTextContent2 implements p_2 {
    public final String text;

    public TitleTextContent2(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        int changed = (Integer) changedArg;
        // Runs the body unless the composer can skip this group.
        if (composer.B(changed & 1, (changed & 3) != 2)) {
            c0.u_2 measurePolicy = c0.s_2.a(c0.c_2.c, q1.d_2.a_2.m, composer, 0);
            // The long from composer.v() is folded into an int by Long.hashCode, which XORs its
            // high and low 32 bits.
            int compositeKeyHash = Long.hashCode(composer.v());
            z2_2 localMap = composer.x();
            q1.j_2 modifier = q1.i_2.c(composer, q1.j_2.a_2.a);
            q2.h0_2.a factory = q2.g_2.a_2.b_4;
            // When composer.s() is null, androidx.compose.runtime.m_2.b() is called, and throw
            // null raises NullPointerException if that call returns, so nothing below runs.
            if (composer.s() == null) {
                androidx.compose.runtime.m_2.b();
                throw null;
            }
            // Emits the layout node: creates it when inserting, otherwise reuses it.
            composer.q();
            if (composer.l()) {
                composer.C(factory);
            } else {
                composer.z();
            }
            // The measure policy, local map, key hash, n5_2.b update and modifier are all written
            // after the node is created or reused.
            n5_2.c(composer, q2.g_2.a_2.f_4, measurePolicy);
            n5_2.c(composer, q2.g_2.a_2.e_4, localMap);
            n5_2.a(composer, compositeKeyHash, q2.g_2.a_2.g);
            n5_2.b(composer, q2.g_2.a_2.h);
            n5_2.c(composer, q2.g_2.a_2.d_4, modifier);
            long fontSize = ce.a_2.a(composer, R.dimen.text_size_15sp);
            // PlainText runs after the node values are set and before composer.J(), so it falls
            // between composer.q() and composer.J().
            TextComponents.PlainText(this.text, null, null, 0L, new n3.u_2(fontSize), null, null, 0, 0, null, composer, 0, 1006);
            composer.J();
        } else {
            composer.t();
        }
        return h0_2.a;
    }
}
