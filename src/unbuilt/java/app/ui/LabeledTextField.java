/*
 * Captures the arguments of a DialogsKt.InfoDialog call, namely a title, a message, two booleans
 * and two callbacks, plus its flags and extra, and repeats that call with the composer given to
 * invoke.
 */
package app.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledTextField implements Function2 {
    public final String title;
    public final boolean dismissable;
    public final String message;
    public final boolean cancelable;
    public final Function0 onPositive;
    public final Function0 onNegative;
    public final int flags;
    public final int extra;

    public LabeledTextField(String title, boolean dismissable, String message, boolean cancelable, Function0 onPositive, Function0 onNegative, int flags, int extra) {
        this.title = title;
        this.dismissable = dismissable;
        this.message = message;
        this.cancelable = cancelable;
        this.onPositive = onPositive;
        this.onNegative = onNegative;
        this.flags = flags;
        this.extra = extra;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Integer) changedObject).intValue();
        // The changed value is read and dropped. The call always uses the stored flags with bit 0
        // set, passed through k3_2.a, and the stored extra unchanged, so a repeat keeps the same
        // default choices as the first call.
        app.ui.DialogsKt.InfoDialog(this.title, this.dismissable, this.message, this.cancelable, this.onPositive, this.onNegative, (r_2) composerObject, k3_2.a(this.flags | 1), this.extra);
        return Unit.INSTANCE;
    }
}
