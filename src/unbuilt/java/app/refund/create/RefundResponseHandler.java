package app.refund.create;

import com.zoho.payments.zplibrary.common.data.dto.BaseServerResponse;
import com.zoho.payments.zplibrary.payments.data.network.dto.CreateRefundDTO;

import functions.Function1;

import tk.t0_2;

import core.Unit;

/**
 * Turns a successful create-refund response into a SuccessState carrying the server's message.
 */
public final class RefundResponseHandler implements Function1 {
    public final ConfirmRefundViewModel this$0;

    public RefundResponseHandler(ConfirmRefundViewModel confirmRefundViewModel) {
        this.this$0 = confirmRefundViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a CreateRefundDTO throws ClassCastException here.
        BaseServerResponse response = (CreateRefundDTO) obj;
        t0_2 mutableStateFlow = this.this$0.mutableSaveState;
        // A new state object is built for every response.
        RefundSaveState.SuccessState successState = new RefundSaveState.SuccessState(response.message);
        mutableStateFlow.k(null, successState);
        return Unit.INSTANCE;
    }
}
