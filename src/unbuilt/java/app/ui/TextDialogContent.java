/*
 * Draws a button labelled with text that calls onClick. The handler stored in the composer is
 * replaced by a new DismissAction of kind 0 only when composer.K reports a change for onClick, or
 * when the value from composer.f() equals r_2.a_2.a.
 */
package app.ui;

import androidx.compose.runtime.r_2;

import gk.a_2;
import gk.p_2;
import sj.h0_2;

public final class TextDialogContent implements p_2 {
    public final a_2 onClick;
    public final String text;

    public TextDialogContent(String text, a_2 onClick) {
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
            if (clickChanged || handler == r_2.a_2.a) {
                // Kind 0 makes DismissAction invoke its target instead of popping a back stack.
                handler = new DismissAction(0, this.onClick);
                composer.F(handler);
            }
            // The label lambda is keyed with -744667592 and built from TextButtonLabel. Otherwise
            // the arguments match ActionTextDialogContent's call.
            z0.f1_2.c((a_2) handler, null, false, null, null, null, k1.w_2.b(-744667592, new TextButtonLabel(this.text), composer), composer, 805306368, 510);
        } else {
            composer.t();
        }
        return h0_2.a;
    }
}
