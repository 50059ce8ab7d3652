package applock.screens;

import android.content.Context;

import androidx.compose.runtime.r_2;

import app.theme.AppColors;
import app.ui.ActionButtonKt;

import com.zoho.in.pay.R;

import sj.h0_2;

/**
 * Draws a single complete_setup_in_web button whose click runs HelpLinkAction with the captured
 * context.
 */
public final class CompleteSetupContent implements gk.p_2 {
    public final Context $context;

    public CompleteSetupContent(Context context) {
        this.$context = context;
    }

    @Override // gk.p_2
    public final Object invoke(Object composerObj, Object changedObj) {
        r_2 composer = (r_2) composerObj;
        int intValue = (Integer) changedObj;
        // The second argument is false only when the low two bits of changedObj are 2 (6 & 3 ==
        // 2). The button is drawn only when composer.B returns true.
        if (composer.B(intValue & 1, (intValue & 3) != 2)) {
            String text = w2.g_2.b(composer, R.string.complete_setup_in_web);
            int stable = AppColors.stable;
            long textColor = w2.a_2.a(composer, R.color.primary_button_text_color);
            Context context = this.$context;
            boolean changed = composer.k(context);
            Object action = composer.f();
            // A new HelpLinkAction is built only when context changed or nothing was stored yet.
            // Otherwise the stored instance is reused.
            if (changed || action == r_2.a_2.a) {
                action = new HelpLinkAction(context);
                composer.F(action);
            }
            ActionButtonKt.ActionButton(null, text, null, null, null, 0L, textColor, 0L, null, false, null, 0, null, (gk.a_2) action, composer, 0, 0, 16317);
        } else {
            composer.t();
        }
        return h0_2.a;
    }
}
