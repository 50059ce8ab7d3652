/*
 * Writes false into the visibility state given at construction each time it is invoked. The body
 * matches HideDialogAction and HideSheetAction, and it always returns Unit.
 */
package paymentlinks.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

// Explicit named class: resets the dialog visibility state.
public final class ResetVisibilityAction implements Function0 {
    public final MutableState visibleState;

    public ResetVisibilityAction(MutableState visibleState) {
        this.visibleState = visibleState;
    }

    @Override
    public Object invoke() {
        this.visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
