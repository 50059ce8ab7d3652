/*
 * Writes the State_ captured at construction into the selection holder and then sets the flag
 * holder to false, returning Unit; every call writes that same State_.
 */
package app.checkout.ui;

import com.zoho.payments.zplibrary.posTerminal.domain.model.State_;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdateAction implements Function0 {
    public final androidx.compose.runtime.g2_2 flagState;
    public final State_ selected;
    public final androidx.compose.runtime.g2_2 selectedState;

    public StateUpdateAction(State_ selected, androidx.compose.runtime.g2_2 selectedState, androidx.compose.runtime.g2_2 flagState) {
        this.selected = selected;
        this.selectedState = selectedState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        this.selectedState.setValue(this.selected);
        this.flagState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
