/*
 * Emits by hand a column that holds a spacer and a full-width row. The row holds an lb_2 element,
 * another spacer and the label text at the text_size_16sp size. Each layout node follows one
 * sequence: build its measure policy, key hash, locals and modifier, begin it with composer.q(),
 * create it or take the other path, then apply the setters. The two composer.J() calls at the end
 * match the two nodes begun here, so the row sits inside the column.
 */
package app.ui;

import androidx.compose.runtime.n5_2;

import q2.g_2$a_2$a;
import q2.g_2$a_2$b;
import q2.g_2$a_2$c;
import q2.g_2$a_2$d;
import q2.g_2$a_2$e;
import q2.h0_2$a;

import z0.lb_2;

public final class LabelContent implements gk.p_2 {
    public final String label;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.B(changed & 1, (changed & 3) != 2)) {
            // Column layout node, emitted inline
            c0.u_2 columnMeasurePolicy = c0.s_2.a(c0.c_2.c, q1.d_2.a_2.m, composer, 0);
            int columnKeyHash = Long.hashCode(composer.v());
            androidx.compose.runtime.z2_2 columnLocals = composer.x();
            q1.j_2.a_2 baseModifier = q1.j_2.a_2.a;
            q1.j_2 columnModifier = q1.i_2.c(composer, baseModifier);
            q2.g_2.c_4.getClass();
            h0_2$a nodeFactory = q2.g_2.a_2.b_4;
            // A null composer.s() makes m_2.b() run and then throw null, which raises a
            // NullPointerException, so the node is never begun in that case.
            if (composer.s() == null) {
                androidx.compose.runtime.m_2.b();
                throw null;
            }
            composer.q();
            // composer.l() chooses between creating the node from nodeFactory with composer.C and
            // calling composer.z() instead.
            if (composer.l()) {
                composer.C(nodeFactory);
            } else {
                composer.z();
            }
            g_2$a_2$c measurePolicySetter = q2.g_2.a_2.f_4;
            // The setters run in a fixed order: measure policy, locals, key hash, node update,
            // then modifier. The row below repeats the same order.
            n5_2.c(composer, measurePolicySetter, columnMeasurePolicy);
            g_2$a_2$e localsSetter = q2.g_2.a_2.e_4;
            n5_2.c(composer, localsSetter, columnLocals);
            Integer columnKey = columnKeyHash;
            g_2$a_2$b keyHashSetter = q2.g_2.a_2.g;
            n5_2.a(composer, columnKey, keyHashSetter);
            g_2$a_2$a nodeUpdate = q2.g_2.a_2.h;
            n5_2.b(composer, nodeUpdate);
            g_2$a_2$d modifierSetter = q2.g_2.a_2.d_4;
            n5_2.c(composer, modifierSetter, columnModifier);
            // The spacer is the column's first child, emitted before the row.
            ScreenComponents.spacer(0, composer, 0, 1);
            // Row layout node, emitted inline
            q1.j_2 fullWidthModifier = c0.e3_2.d(baseModifier, 1.0F);
            // The row's policy receives 48 as its flags, where the column's policy received 0.
            c0.a3_2 rowMeasurePolicy = c0.y2_2.a(c0.c_2.a, q1.d_2.a_2.k, composer, 48);
            int rowKeyHash = Long.hashCode(composer.v());
            androidx.compose.runtime.z2_2 rowLocals = composer.x();
            q1.j_2 rowModifier = q1.i_2.c(composer, fullWidthModifier);
            if (composer.s() == null) {
                androidx.compose.runtime.m_2.b();
                throw null;
            }
            composer.q();
            if (composer.l()) {
                composer.C(nodeFactory);
            } else {
                composer.z();
            }
            n5_2.c(composer, measurePolicySetter, rowMeasurePolicy);
            n5_2.c(composer, localsSetter, rowLocals);
            // For the row, the key hash and node update go through
            // LayoutNodeUpdater.updateKeyHash. It takes the same keyHashSetter and nodeUpdate that
            // n5_2.a and n5_2.b used for the column.
            LayoutNodeUpdater.updateKeyHash(rowKeyHash, composer, keyHashSetter, composer, nodeUpdate);
            n5_2.c(composer, modifierSetter, rowModifier);
            // The second argument is the a field of the z0.w1_2 value that composer.u returns for
            // z0.x1_2.a_5.
            lb_2.a(null, ((z0.w1_2) composer.u(z0.x1_2.a_5)).a, 0.0F, 0L, 0, composer, 0, 29);
            ScreenComponents.spacer(0, composer, 0, 1);
            c0.r3_2 textModifier = new c0.r3_2();
            long textSize = ce.a_2.a(composer, com.zoho.in.pay.R.dimen.text_size_16sp);
            n3.u_2 fontSize = new n3.u_2(textSize);
            // The font size is the text_size_16sp dimension wrapped in n3.u_2. The other style
            // slots are null or 0, and 1004 is the last int.
            AppText.labelText(label, textModifier, null, 0L, fontSize, null, null, 0, 0, null, composer, 0, 1004);
            // There is one call per node begun above, row first and then column. Removing either
            // leaves the begin and end calls unbalanced.
            composer.J();
            composer.J();
        } else {
            composer.t();
        }
        return sj.h0_2.a;
    }

    public LabelContent(String label) {
        this.label = label;
    }

}
