/*
 * Sets the stored state holder to false each time it runs and returns Unit, so repeated calls
 * leave it false.
 */
package app.checkout.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetBooleanAction implements Function0 {
    public final androidx.compose.runtime.g2_2 flagState;

    public ResetBooleanAction(androidx.compose.runtime.g2_2 state) {
        this.flagState = state;
    }

    @Override
    public final Object invoke() {
        this.flagState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
