/*
 * Holds everything for one DialogsKt.ActionDialog call and repeats that call each time it is
 * invoked. That is the title, message, loading flag, confirm and dismiss labels, three callbacks
 * and a dismissible flag. invoke reads only the composer; the changed argument is ignored.
 */
package app.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;

import gk.a_2;
import gk.p_2;
import sj.h0_2;

public final class LabeledInputContent implements p_2 {
    public final String title;
    public final String message;
    public final boolean loading;
    public final String confirmLabel;
    public final String dismissLabel;
    public final a_2 onConfirm;
    public final a_2 onDismiss;
    public final a_2 onClose;
    public final boolean dismissible;

    // changedFlags is not kept; invoke always passes fixed flags.
    public LabeledInputContent(String title, String message, boolean loading, String confirmLabel, String dismissLabel, a_2 onConfirm, a_2 onDismiss, a_2 onClose, boolean dismissible, int changedFlags) {
        this.title = title;
        this.message = message;
        this.loading = loading;
        this.confirmLabel = confirmLabel;
        this.dismissLabel = dismissLabel;
        // The three callbacks are passed to ActionDialog in stored order, so the constructor's
        // argument order decides which one is used for confirm, dismiss and close.
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onClose = onClose;
        this.dismissible = dismissible;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        // The flags come from the fixed constant 12583297 through k3_2.a. They are the same for
        // every instance, whatever changedFlags the constructor received.
        DialogsKt.ActionDialog(this.title, this.message, this.loading, this.confirmLabel, this.dismissLabel, this.onConfirm, this.onDismiss, this.onClose, this.dismissible, composer, k3_2.a(12583297));
        return h0_2.a;
    }
}
