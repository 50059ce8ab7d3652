/*
 * Turns an error callback into a failed save state. invoke casts its argument to ErrorType and
 * publishes RefundSaveState.Failed, carrying that error's message, on the ConfirmRefundViewModel's
 * save-state flow.
 */
package app.refund.create;

import kotlin.jvm.functions.Function1;

import errors.ErrorType;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

public final class PaymentStatusHandler implements Function1<Object, Unit> {
    public final ConfirmRefundViewModel this$0;

    public PaymentStatusHandler(ConfirmRefundViewModel confirmRefundViewModel) {
        this.this$0 = confirmRefundViewModel;
    }

    @Override
    public final Unit invoke(Object obj) {
        // An argument that is not an ErrorType throws ClassCastException here, before any state
        // changes.
        ErrorType response = (ErrorType) obj;
        MutableStateFlow mutableStateFlow = this.this$0.getMutableSaveState();
        RefundSaveState.Failed failedState = new RefundSaveState.Failed(response.getMessage());
        mutableStateFlow.setValue(failedState);
        return Unit.INSTANCE;
    }
}
