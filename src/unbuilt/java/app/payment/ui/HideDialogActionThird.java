/*
 * Clears the g2_2 stored in $chartState by setting it to Boolean.FALSE on every invoke, then
 * returns Unit.
 */
package app.payment.ui;

import androidx.compose.runtime.g2_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideDialogActionThird implements Function0 {

    public final g2_2 $chartState;

    public HideDialogActionThird(g2_2 mutableState) {
        this.$chartState = mutableState;
    }

    @Override
    public final Object invoke() {

        this.$chartState.setValue(Boolean.FALSE);

        return Unit.INSTANCE;
    }
}
