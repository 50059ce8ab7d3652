/*
 * Maps an ErrorType passed to invoke into PaymentsLoadState.SessionExpired, carrying the error's
 * message, and sets it as the CreateRefundViewModel's save state.
 */
package app.refund.create;

import kotlin.jvm.functions.Function1;

import errors.ErrorType;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

public final class SessionHandler implements Function1<Object, Unit> {
    public final CreateRefundViewModel this$0;

    public SessionHandler(CreateRefundViewModel createRefundViewModel) {
        this.this$0 = createRefundViewModel;
    }

    @Override
    public final Unit invoke(Object obj) {
        ErrorType response = (ErrorType) obj;
        // The flow is used as a raw type, so nothing restricts which state class is stored in it.
        MutableStateFlow mutableStateFlow = this.this$0.getMutableSaveState();
        PaymentsLoadState.SessionExpired sessionExpired = new PaymentsLoadState.SessionExpired(response.getMessage());
        mutableStateFlow.setValue(sessionExpired);
        return Unit.INSTANCE;
    }
}
