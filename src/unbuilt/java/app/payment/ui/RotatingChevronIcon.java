/*
 * Draws the ic_next icon through LabeledIcon, turned by the Boolean in expandedState. The icon is
 * sized with the size_12dp dimension and tinted with the ebony_950 color. When composer.B rejects
 * the flags, it calls composer.t() instead.
 */
package app.payment.ui;

import androidx.compose.runtime.g2_2;
import androidx.compose.runtime.r_2;
import app.ui.LabeledIcon;
import com.zoho.in.pay.R;
import theme.ThemeValues;

public final class RotatingChevronIcon implements gk.p_2 {
    public final g2_2 expandedState;

    public RotatingChevronIcon(g2_2 expandedState) {
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        r_2 composer = (r_2) composerObject;
        int flags = (int) (Integer) flagsObject;
        if (composer.B(flags & 1, (flags & 3) != 2)) {
            // Chevron points right when collapsed and left when expanded
            float angle;
            // expandedState must hold a non-null Boolean; null fails at booleanValue and other
            // types fail at the cast. false gives 90 degrees and true gives 270.
            if (!((Boolean) this.expandedState.getValue()).booleanValue()) {
                angle = 90.0F;
            } else {
                angle = 270.0F;
            }

            q1.j_2 rotated = b8.c_2.b(q1.j_2.a_2.a, angle);
            q1.j_2 modifier = c0.e3_2.n(rotated, w2.d_2.a(composer, R.dimen.size_12dp));
            // A ToggleAction over the same expandedState is built only when f returns r_2.a_2.a,
            // and then handed to F. A non-sentinel result is used as the gk.a_2 as it stands.
            Object toggle = composer.f();
            if (toggle == r_2.a_2.a) {
                toggle = new ToggleAction(this.expandedState);
                composer.F(toggle);
            }

            // The modifier is layered in order: rotation, then size, then this w.i0_2.b call
            // carrying the toggle.
            modifier = w.i0_2.b(modifier, false, null, (gk.a_2) toggle, 15);
            int themeFlags = ThemeValues.flags;
            LabeledIcon.LabeledIcon(R.drawable.ic_next, modifier, null, new x1.e0_2(5, w2.a_2.a(composer, R.color.ebony_950)), null, composer, 0, 20);
        } else {
            composer.t();
        }

        return sj.h0_2.a;
    }
}
