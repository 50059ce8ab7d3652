/*
 * Sets the value of the captured g2_2 holder to FALSE whenever invoked. It never reads the current
 * value first.
 */
package paymentlinks.ui;

import androidx.compose.runtime.g2_2;

import core.Unit;
import kotlin.jvm.functions.Function0;

public final class SetStateFalseAction implements Function0 {
    public final g2_2 falseState;

    public SetStateFalseAction(g2_2 state) {
        this.falseState = state;
    }

    @Override
    public final Object invoke() {
        this.falseState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
