/*
 * Returns the email receipt view model to its idle state. invoke reads the model's public state
 * field and writes EmailReceiptUiState.Idle.IDLE into it.
 */
package app.payment.ui;

import androidx.compose.runtime.g2_2;
import app.payments.comments.EmailReceiptUiState;
import app.payments.comments.EmailReceiptViewModel;

public final class ResetStateAction implements gk.a_2 {
    public final EmailReceiptViewModel stateHolder;

    public ResetStateAction(EmailReceiptViewModel stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        // The field is read on each call, so a null state fails here with a NullPointerException.
        g2_2 state = this.stateHolder.state;
        state.setValue(EmailReceiptUiState.Idle.IDLE);
        return sj.h0_2.a;
    }
}
