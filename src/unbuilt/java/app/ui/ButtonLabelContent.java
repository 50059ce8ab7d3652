/*
 * Renders a full-width action button that shows text and calls onClick. Its container and content
 * colours come from the azure_radiance_450 and primary_button_text_color resources.
 */
package app.ui;

public final class ButtonLabelContent implements gk.p_2 {
    public final String text;
    public final gk.a_2 onClick;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) composerArg;
        int changed = (Integer) changedArg;
        // changed = 3 passes (1, true) to composer.B and changed = 2 passes (0, false); when it
        // returns false, only composer.t() runs and no button is drawn.
        if (composer.B(changed & 1, (changed & 3) != 2)) {
            float horizontalPadding = w2.d_2.a(composer, com.zoho.in.pay.R.dimen.size_5dp);
            // The size_5dp value goes to c0.m2_2.h as its first float with 0.0F as the second, and
            // that result is wrapped by c0.e3_2.d with 1.0F.
            q1.j_2 modifier = c0.e3_2.d(c0.m2_2.h(q1.j_2.a_2.a, horizontalPadding, 0.0F, 2), 1.0F);
            int themeValue = hf.a_2.c;
            long containerColor = w2.a_2.a(composer, com.zoho.in.pay.R.color.azure_radiance_450);
            long contentColor = w2.a_2.a(composer, com.zoho.in.pay.R.color.primary_button_text_color);
            // Only modifier, text, the two colours and onClick are filled in. The other slots get
            // null, 0, 0L or false, and 16284 follows the two zero ints as the last argument.
            ActionButtonKt.actionButton(modifier, text, null, null, null, containerColor, contentColor, 0L, null, false, null,
                    0, null, onClick, composer, 0, 0, 16284);
        } else {
            composer.t();
        }
        return sj.h0_2.a;
    }

    public ButtonLabelContent(String text, gk.a_2 onClick) {
        this.text = text;
        this.onClick = onClick;
    }

}
