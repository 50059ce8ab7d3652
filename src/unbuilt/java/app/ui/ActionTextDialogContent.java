/*
 * Draws a button labelled with text that calls onClick when pressed. When the body runs, it reads
 * the value stored in the composer with composer.f() and uses it as the click handler. The label
 * goes to z0.f1_2.c as a lambda built from ActionButtonLabel.
 */
package app.ui;

import androidx.compose.runtime.r_2;

import gk.a_2;
import gk.p_2;
import sj.h0_2;

public final class ActionTextDialogContent implements p_2 {
    public final a_2 onClick;
    public final String text;

    public ActionTextDialogContent(String text, a_2 onClick) {
        this.onClick = onClick;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        int changed = (Integer) changedArg;
        // Runs the body unless the composer can skip this group.
        if (composer.B(changed & 1, (changed & 3) != 2)) {
            boolean clickChanged = composer.K(this.onClick);
            Object handler = composer.f();
            // A new InvokeDelegate around onClick is made and handed to composer.F only when
            // composer.K reports a change for onClick, or when the stored value equals r_2.a_2.a.
            // Otherwise the value from composer.f() is used as is.
            if (clickChanged || handler == r_2.a_2.a) {
                handler = new InvokeDelegate(this.onClick);
                composer.F(handler);
            }
            // The label lambda gets a fixed key from k1.w_2.b. TextDialogContent follows the same
            // pattern, with a different key and label class.
            z0.f1_2.c((a_2) handler, null, false, null, null, null, k1.w_2.b(1825457466, new ActionButtonLabel(this.text), composer), composer, 805306368, 510);
        } else {
            composer.t();
        }
        return h0_2.a;
    }
}
