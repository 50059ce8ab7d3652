/*
 * Flips the Boolean held in the captured g2_2 on each invoke: false becomes true and true becomes
 * false.
 */
package app.payment.ui;

import androidx.compose.runtime.g2_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {

    public final g2_2 $showDialog;

    public ToggleAction(g2_2 mutableState) {
        this.$showDialog = mutableState;
    }

    @Override
    public final Object invoke() {

        g2_2 showDialog = this.$showDialog;
        // A null value would throw NullPointerException when unboxed.
        showDialog.setValue(!(Boolean) showDialog.getValue());

        return Unit.INSTANCE;
    }
}
