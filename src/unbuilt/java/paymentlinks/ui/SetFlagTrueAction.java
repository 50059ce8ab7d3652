/*
 * Holds one g2_2 from construction and sets it when invoked; repeated calls leave it TRUE, and
 * nothing here writes FALSE back.
 */
package paymentlinks.ui;

import androidx.compose.runtime.g2_2;

import core.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Writes Boolean.TRUE into the captured state on every invocation.
 */
public final class SetFlagTrueAction implements Function0 {
    public final g2_2 flagState;

    public SetFlagTrueAction(g2_2 state) {
        this.flagState = state;
    }

    @Override
    public final Object invoke() {
        this.flagState.setValue(Boolean.TRUE);
        // Function0.invoke must return an Object, so Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }
}
