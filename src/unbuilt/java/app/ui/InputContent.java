/*
 * Replays DatePickerDialogKt.datePickerDialog with the composer given to invoke. The stored
 * arguments are the modifier, selected date, colours, text style, value-change callback and
 * dismiss callback.
 */
package app.ui;

import z0.hc_2;

public final class InputContent implements gk.p_2 {
    public final q1.j_2 modifier;
    /**
     * A boxed Long, so it can be null; it is forwarded to the dialog unchanged.
     */
    public final Long selectedDate;
    public final hc_2 colors;
    public final r3.i0_2 textStyle;
    public final gk.l_2 onValueChange;
    public final gk.a_2 onDismiss;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) composerArg;
        ((Integer) changedArg).getClass();
        // The flag word always comes from the constant 1, whatever flags value the constructor
        // received.
        int updatedFlags = androidx.compose.runtime.k3_2.a(1);
        DatePickerDialogKt.datePickerDialog(modifier, selectedDate, colors, textStyle, onValueChange, onDismiss, composer,
                updatedFlags);
        return sj.h0_2.a;
    }

    public InputContent(q1.j_2 modifier, Long selectedDate, hc_2 colors, r3.i0_2 textStyle, gk.l_2 onValueChange,
            gk.a_2 onDismiss, int flags) {
        this.modifier = modifier;
        this.selectedDate = selectedDate;
        this.colors = colors;
        this.textStyle = textStyle;
        this.onValueChange = onValueChange;
        this.onDismiss = onDismiss;
    }

}
