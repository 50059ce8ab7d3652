/*
 * Writes Boolean.TRUE into the captured g2_2 holder on each invoke, without checking its present
 * value, and returns Unit.
 */
package paymentlinks.ui;

import androidx.compose.runtime.g2_2;

import core.Unit;
import kotlin.jvm.functions.Function0;

public final class SetStateTrueAction implements Function0 {
    public final g2_2 stateHolder;

    public SetStateTrueAction(g2_2 state) {
        this.stateHolder = state;
    }

    @Override
    public final Object invoke() {
        this.stateHolder.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
