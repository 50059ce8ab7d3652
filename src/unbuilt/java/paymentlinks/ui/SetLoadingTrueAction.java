/*
 * Sets the value of the g2_2 holder given at construction to TRUE and returns Unit. Repeated calls
 * leave it TRUE.
 */
package paymentlinks.ui;

import androidx.compose.runtime.g2_2;

import core.Unit;
import kotlin.jvm.functions.Function0;

public final class SetLoadingTrueAction implements Function0 {
    public final g2_2 loadingState;

    public SetLoadingTrueAction(g2_2 state) {
        this.loadingState = state;
    }

    @Override
    public final Object invoke() {
        this.loadingState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
