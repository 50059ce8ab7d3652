/*
 * Replays DialogsKt.DialogTextButton with the stored color, text, size and onClick each time it is
 * invoked.
 */
package app.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;

import gk.a_2;
import gk.p_2;
import sj.h0_2;

public final class TitledLabelContent implements p_2 {
    public final long color;
    public final String text;
    public final long size;
    public final a_2 onClick;

    // changedFlags is not kept; invoke always passes fixed flags.
    public TitledLabelContent(long color, String text, long size, a_2 onClick, int changedFlags) {
        this.color = color;
        this.text = text;
        this.size = size;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        // The flags are always k3_2.a(7), the same for every instance, regardless of the
        // changedFlags the constructor received.
        DialogsKt.DialogTextButton(this.color, this.text, this.size, this.onClick, composer, k3_2.a(7));
        return h0_2.a;
    }
}
