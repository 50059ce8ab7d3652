/*
 * Writes false into the given visibility state on every invoke, so repeated calls leave it false;
 * the body matches HideDialogAction.
 */
package paymentlinks.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class HideSheetAction implements Function0 {
    public final MutableState visibleState;

    public HideSheetAction(MutableState visibleState) {
        this.visibleState = visibleState;
    }

    @Override
    public Object invoke() {
        visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
