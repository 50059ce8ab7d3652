/*
 * Counterpart to the error handler for a successful call. invoke takes a CreateRefundDTO response,
 * wraps its server message in RefundSaveState.Success and sets that as the
 * ConfirmRefundViewModel's save state, so collectors of the flow see the refund as saved.
 */
package app.refund.create;

import com.zoho.payments.zplibrary.common.data.dto.BaseServerResponse;
import com.zoho.payments.zplibrary.payments.data.network.dto.CreateRefundDTO;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

public final class RefundResponseHandler implements Function1<Object, Unit> {
    public final ConfirmRefundViewModel this$0;

    public RefundResponseHandler(ConfirmRefundViewModel confirmRefundViewModel) {
        this.this$0 = confirmRefundViewModel;
    }

    @Override
    public final Unit invoke(Object obj) {
        // Only the message from the BaseServerResponse supertype is read from the response.
        BaseServerResponse response = (CreateRefundDTO) obj;
        MutableStateFlow mutableStateFlow = this.this$0.getMutableSaveState();
        RefundSaveState.Success successState = new RefundSaveState.Success(response.getMessage());
        mutableStateFlow.setValue(successState);
        return Unit.INSTANCE;
    }
}
