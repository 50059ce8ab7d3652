/*
 * Draws a column with a coloured background, an optional icon, a title, a subtitle below it and
 * finally the trailing content. invoke first runs the skip check on changed; when it fails, t() is
 * the only call. Otherwise it builds the modifier and the measure policy and emits the layout node
 * by hand through the composer and the n5_2 setters. It then emits the children in order and
 * closes the node with J(). The q()/C-or-z/n5_2/J sequence has to stay intact and in this order.
 */
package app.ui;

import androidx.compose.runtime.n5_2;

import app.resources.FontSizeResources;
import app.theme.ThemeConstants;

import com.zoho.in.pay.R;

public final class LabeledRowLambda implements gk.p_2 {
    public final gk.p_2 icon;
    public final String title;
    public final long color;
    public final String subtitle;
    public final k1.v_2 trailing;

    public LabeledRowLambda(
            gk.p_2 icon,
            String title,
            long color,
            String subtitle,
            k1.v_2 trailing
    ) {
        this.icon = icon;
        this.title = title;
        this.color = color;
        this.subtitle = subtitle;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {

        androidx.compose.runtime.r_2 composerObj =
                (androidx.compose.runtime.r_2) composer;

        int changedValue = (Integer) changed;

        // Bit 0 of changed is the first argument, and the second is true unless the low two bits
        // equal 2. For changed = 2 the call is B(0, false); for changed = 3 it is B(1, true). A
        // false result leaves t() as the only call.
        if (!composerObj.B(
                changedValue & 1,
                (changedValue & 3) != 2)) {

            composerObj.t();

        } else {

            int shapes = ThemeConstants.SHAPE_INDEX;

            // The background uses the new_card_bg colour with a shape that j0.f_2.b builds from
            // the 10dp dimension. That background is applied first, then c0.e3_2.d with 1.0F, then
            // the 16dp dimension through c0.m2_2.f.
            long bgColor =
                    w2.a_2.a(composerObj, R.color.new_card_bg);

            j0.e_2 shape =
                    j0.f_2.b(
                            w2.d_2.a(composerObj, R.dimen.size_10dp));

            q1.j_2.a_2 modifierCompanion = q1.j_2.a_2.a;

            q1.j_2 modifier =
                    c0.m2_2.f(
                            c0.e3_2.d(w.o_2.b(modifierCompanion, bgColor, shape), 1.0F),
                            w2.d_2.a(composerObj, R.dimen.size_16dp));

            c0.u_2 measurePolicy =
                    c0.s_2.a(
                            c0.c_2.c,
                            q1.d_2.a_2.n,
                            composerObj,
                            48);

            // The composer's v() value is folded from long to int with Long.hashCode and later
            // handed to n5_2.a together with q2.g_2.a_2.g.
            int compositeKey = Long.hashCode(composerObj.v());

            androidx.compose.runtime.z2_2 invoked = composerObj.x();

            q1.j_2 finalModifier =
                    q1.i_2.c(composerObj, modifier);

            q2.h0_2.a constructor = q2.g_2.a_2.b_4;

            // emit the column layout node
            if (composerObj.s() == null) {
                androidx.compose.runtime.m_2.b();
                throw null;
            }

            // q() precedes node creation. When l() reports true, the node factory is passed to C;
            // otherwise z() is called. The n5_2 setters that follow apply the measure policy, the
            // x() value, the composite key and the final modifier, in that order.
            composerObj.q();

            if (composerObj.l()) {
                composerObj.C(constructor);
            } else {
                composerObj.z();
            }

            n5_2.c(
                    composerObj,
                    q2.g_2.a_2.f_4,
                    measurePolicy);

            n5_2.c(
                    composerObj,
                    q2.g_2.a_2.e_4,
                    invoked);

            n5_2.a(
                    composerObj,
                    compositeKey,
                    q2.g_2.a_2.g);

            n5_2.b(
                    composerObj,
                    q2.g_2.a_2.h);

            n5_2.c(
                    composerObj,
                    q2.g_2.a_2.d_4,
                    finalModifier);

            // The icon is optional. Each branch opens a group through L with its own distinct key,
            // so the present and absent cases are kept apart. D() then closes the group in both
            // cases.
            if (icon != null) {

                composerObj.L(528142872);

                icon.invoke(composerObj, 0);

            } else {

                composerObj.L(-807440151);
            }

            composerObj.D();

            // Despite its name, iconSize sizes the title, read from text_size_16sp. Alignment
            // m3.h_2(3) is used for both the title and the subtitle.
            long iconSize =
                    FontSizeResources.textSizeSp(composerObj, R.dimen.text_size_16sp);

            m3.h_2 alignStart = new m3.h_2(3);

            AppText.text(
                    title,
                    null,
                    alignStart,
                    color,
                    new n3.u_2(iconSize),
                    0,
                    composerObj,
                    0,
                    226
            );

            q1.j_2 textModifier =
                    c0.m2_2.h(
                            modifierCompanion,
                            0.0F,
                            w2.d_2.a(composerObj, R.dimen.size_13dp),
                            1);

            // subtitleSize reads text_size_20sp and subtitleSizeResource reads text_size_15sp. The
            // 15sp value goes into the fifth argument of AppText.body and the 20sp value into the
            // seventh.
            long subtitleSize =
                    FontSizeResources.textSizeSp(composerObj, R.dimen.text_size_20sp);

            long subtitleSizeResource =
                    FontSizeResources.textSizeSp(composerObj, R.dimen.text_size_15sp);

            m3.h_2 subtitleAlign = new m3.h_2(3);

            AppText.body(
                    subtitle,
                    textModifier,
                    subtitleAlign,
                    0L,
                    new n3.u_2(subtitleSizeResource),
                    null,
                    new n3.u_2(subtitleSize),
                    0,
                    0,
                    null,
                    composerObj,
                    0,
                    936
            );

            // trailing is called without a null check, so it must not be null. It is emitted last
            // inside the column, after the subtitle.
            trailing.invoke(composerObj, 0);

            // J() ends the node opened above. It must stay after the last child so that the icon,
            // title, subtitle and trailing content are all nested inside this column.
            composerObj.J();
        }

        return sj.h0_2.a;
    }
}
