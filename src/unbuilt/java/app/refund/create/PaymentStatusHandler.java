package app.refund.create;

import functions.Function1;

import errors.ErrorType;

import tk.t0_2;

import core.Unit;

/**
 * Turns a failed refund save into a FailedState carrying the error's message.
 */
public final class PaymentStatusHandler implements Function1 {
    public final ConfirmRefundViewModel this$0;

    public PaymentStatusHandler(ConfirmRefundViewModel confirmRefundViewModel) {
        this.this$0 = confirmRefundViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not an ErrorType throws ClassCastException.
        ErrorType response = (ErrorType) obj;
        t0_2 mutableStateFlow = this.this$0.mutableSaveState;
        RefundSaveState.FailedState failedState = new RefundSaveState.FailedState(response.message);
        mutableStateFlow.k(null, failedState);
        return Unit.INSTANCE;
    }
}
