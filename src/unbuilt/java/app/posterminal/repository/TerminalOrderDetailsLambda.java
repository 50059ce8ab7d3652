/*
 * Turns a TerminalOrderDetailsDTO into a RepositoryResult carrying DeviceOrderDetails. invoke
 * calls e, which makes a new instance of arity 2 holding the DTO in L$0, and then calls i on it
 * with h0_2.a. When deviceOrderDetails is present it is returned as RepositorySuccess. When it is
 * null, the DTO's code and message are logged and a RepositoryError of CUSTOM is returned.
 */
package app.posterminal.repository;

import com.zoho.payments.zplibrary.posTerminal.data.network.dto.TerminalOrderDetailsDTO;
import com.zoho.payments.zplibrary.posTerminal.domain.model.DeviceOrderDetails;

import errors.ErrorType;
import result.RepositoryResult;
import sj.h0_2;

@yj.e_2(c = "com.zoho.payments.zplibrary.posTerminal.data.repository.PosTerminalRepositoryImpl$getTerminalOrderDetails$3", f = "PosTerminalRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class TerminalOrderDetailsLambda extends yj.i_2 implements gk.p_2 {
    // Assigned in e and read only by i, which casts it back to TerminalOrderDetailsDTO.
    public Object L$0;

    public TerminalOrderDetailsLambda() {
        super(0, null);
        // Not meant to be used; always fails.
        throw null;
    }

    public TerminalOrderDetailsLambda(int arity, wj.e_2 completion) {
        super(arity, completion);
    }

    @Override
    public final Object i(Object result) {
        xj.a_2 suspended = xj.a_2.COROUTINE_SUSPENDED;
        sj.t_2.b(result);
        TerminalOrderDetailsDTO terminalOrderDetailsDTO = (TerminalOrderDetailsDTO) this.L$0;
        DeviceOrderDetails deviceOrderDetails = terminalOrderDetailsDTO.deviceOrderDetails;
        // The details object is passed through as it is; its contents are not inspected.
        if (deviceOrderDetails != null) {
            return new RepositoryResult.RepositorySuccess<>(deviceOrderDetails);
        }
        ErrorType.Companion companion = ErrorType.Companion;
        String valueOf = String.valueOf(terminalOrderDetailsDTO.code);
        String message = terminalOrderDetailsDTO.message;
        companion.getClass();
        ErrorType.Companion.log(valueOf, message);
        // Every failure maps to the same CUSTOM type, so the DTO's code and message reach only the
        // log.
        ErrorType errorType = ErrorType.CUSTOM;
        return new RepositoryResult.RepositoryError<>(errorType);
    }

    @Override
    public final wj.e_2<h0_2> e(Object value, wj.e_2<?> continuation) {
        TerminalOrderDetailsLambda lambda = new TerminalOrderDetailsLambda(2, continuation);
        lambda.L$0 = value;
        return (wj.e_2<h0_2>) (wj.e_2) lambda;
    }

    // A value that is not this DTO fails the cast with ClassCastException before any logging
    // happens.
    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((TerminalOrderDetailsLambda) (Object) e((TerminalOrderDetailsDTO) value, (wj.e_2) continuation)).i(h0_2.a);
    }
}
