/*
 * Draws the ic_zp_lock drawable through LabeledIcon. The icon is sized 48dp, wrapped by e3_2.u
 * with alignment q1.d_2.a_2.e, and tinted with the q color of the w1_2 value read from
 * composer.u(x1_2.a_5). When the composer.B check on the changed mask fails, composer.t() runs
 * instead.
 */
package applock.screens;

import androidx.compose.runtime.r_2;

import app.ui.LabeledIcon;

import c0.e3_2;

import com.zoho.in.pay.R;

import sj.h0_2;

import x1.e0_2;

import z0.w1_2;
import z0.x1_2;

public final class LockIconContent implements gk.p_2 {
    @Override // gk.p_2
    public final Object invoke(Object composerObj, Object changedObj) {
        r_2 composer = (r_2) composerObj;
        int intValue = (Integer) changedObj;
        if (composer.B(intValue & 1, (intValue & 3) != 2)) {
            long color = ((w1_2) composer.u(x1_2.a_5)).q;
            e0_2 tint = new e0_2(5, color);
            float size = w2.d_2.a(composer, R.dimen.size_48dp);
            LabeledIcon.LabeledIcon(R.drawable.ic_zp_lock, e3_2.u(e3_2.n(q1.j_2.a_2.a, size), q1.d_2.a_2.e, 2), null, tint,
                    null, composer, 0, 20);
        } else {
            composer.t();
        }
        return h0_2.a;
    }
}
