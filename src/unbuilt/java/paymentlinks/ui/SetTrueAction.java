/*
 * Writes true into its state on each invoke. StatusBadgeLambda builds one on dialogVisible as the
 * card's show-dialog callback.
 */
package paymentlinks.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SetTrueAction implements Function0 {
    public final MutableState visibleState;

    public SetTrueAction(MutableState visibleState) {
        this.visibleState = visibleState;
    }

    @Override
    public Object invoke() {
        visibleState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
