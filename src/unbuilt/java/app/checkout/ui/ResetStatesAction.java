/*
 * One action type serving two resets chosen by kind. Kind 0 treats first as a CheckoutViewModel
 * and second as a callback: it returns the save and pin-check states to idle and then runs the
 * callback, the same steps AddAddressSheetEffect takes after a successful save. Any other kind
 * treats both values as state holders and sets each to false.
 */
package app.checkout.ui;

import app.checkout.CheckoutViewModel;
import app.checkout.DeliveryAvailability;
import app.checkout.SaveState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStatesAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ResetStatesAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CheckoutViewModel checkoutViewModel = (CheckoutViewModel) this.first;
                Function0 onDone = (Function0) this.second;
                checkoutViewModel.saveState.setValue(SaveState.Idle.INSTANCE);
                checkoutViewModel.pinState.setValue(DeliveryAvailability.DeliveryIdle.INSTANCE);
                // The callback runs after both resets, so it observes the idle states.
                onDone.invoke();
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.g2_2 firstState = (androidx.compose.runtime.g2_2) this.first;
                androidx.compose.runtime.g2_2 secondState = (androidx.compose.runtime.g2_2) this.second;
                Boolean hidden = Boolean.FALSE;
                firstState.setValue(hidden);
                secondState.setValue(hidden);
                return Unit.INSTANCE;
        }
    }
}
