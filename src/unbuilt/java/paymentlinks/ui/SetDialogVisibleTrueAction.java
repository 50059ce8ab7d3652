/*
 * Sets the captured g2_2 holder's value to Boolean.TRUE on each invoke. Calling it again just
 * writes TRUE again.
 */
package paymentlinks.ui;

import androidx.compose.runtime.g2_2;

import core.Unit;
import kotlin.jvm.functions.Function0;

public final class SetDialogVisibleTrueAction implements Function0 {
    public final g2_2 dialogVisible;

    public SetDialogVisibleTrueAction(g2_2 state) {
        this.dialogVisible = state;
    }

    @Override
    public final Object invoke() {
        this.dialogVisible.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
