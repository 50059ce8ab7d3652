package app.refund.create;

import functions.Function1;

import errors.ErrorType;

import tk.t0_2;

import core.Unit;

/**
 * Reports an expired session as SessionExpired, keeping the error's message for display.
 */
public final class SessionHandler implements Function1 {
    public final CreateRefundViewModel this$0;

    public SessionHandler(CreateRefundViewModel createRefundViewModel) {
        this.this$0 = createRefundViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not an ErrorType throws ClassCastException.
        ErrorType response = (ErrorType) obj;
        t0_2 mutableStateFlow = this.this$0.mutableSaveState;
        PaymentsLoadState.SessionExpired sessionExpired = new PaymentsLoadState.SessionExpired(response.message);
        mutableStateFlow.k(null, sessionExpired);
        return Unit.INSTANCE;
    }
}
