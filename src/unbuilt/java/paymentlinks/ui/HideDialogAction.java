/*
 * Hides a dialog by writing false into the MutableState it was built with; invoking it again just
 * writes false again.
 */
package paymentlinks.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class HideDialogAction implements Function0 {
    public final MutableState visibleState;

    public HideDialogAction(MutableState visibleState) {
        this.visibleState = visibleState;
    }

    @Override
    public Object invoke() {
        visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
