/*
 * Turns a TerminalDetailsDTO into a RepositoryResult carrying one TerminalDetail. invoke passes
 * the DTO and continuation to e, which builds a new instance with arity 2 and stores the DTO in
 * L$0. It then calls i on that instance with h0_2.a. A non-null terminal is returned as
 * RepositorySuccess. A null one has its code and message logged and ends in a RepositoryError of
 * CUSTOM.
 */
package app.posterminal.repository;

import com.zoho.payments.zplibrary.posTerminal.data.network.dto.TerminalDetailsDTO;
import com.zoho.payments.zplibrary.posTerminal.domain.model.TerminalDetail;

import errors.ErrorType;
import result.RepositoryResult;
import sj.h0_2;

@yj.e_2(c = "com.zoho.payments.zplibrary.posTerminal.data.repository.PosTerminalRepositoryImpl$getTerminalDeviceDetail$3", f = "PosTerminalRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class TerminalDeviceDetailLambda extends yj.i_2 implements gk.p_2 {
    // Holds the DTO for i; only e assigns it.
    public Object L$0;

    public TerminalDeviceDetailLambda() {
        super(0, null);
        // Not meant to be used; always fails.
        throw null;
    }

    public TerminalDeviceDetailLambda(int arity, wj.e_2 completion) {
        super(arity, completion);
    }

    @Override
    public final Object i(Object result) {
        xj.a_2 suspended = xj.a_2.COROUTINE_SUSPENDED;
        sj.t_2.b(result);
        TerminalDetailsDTO terminalDetailsDTO = (TerminalDetailsDTO) this.L$0;
        TerminalDetail terminal = terminalDetailsDTO.terminal;
        // The terminal object is returned as it is, without checking any of its fields.
        if (terminal != null) {
            return new RepositoryResult.RepositorySuccess<>(terminal);
        }
        ErrorType.Companion companion = ErrorType.Companion;
        String valueOf = String.valueOf(terminalDetailsDTO.code);
        String message = terminalDetailsDTO.message;
        companion.getClass();
        ErrorType.Companion.log(valueOf, message);
        ErrorType errorType = ErrorType.CUSTOM;
        return new RepositoryResult.RepositoryError<>(errorType);
    }

    @Override
    public final wj.e_2<h0_2> e(Object value, wj.e_2<?> continuation) {
        TerminalDeviceDetailLambda lambda = new TerminalDeviceDetailLambda(2, continuation);
        lambda.L$0 = value;
        return (wj.e_2<h0_2>) (wj.e_2) lambda;
    }

    // Argument types are checked only by the cast, which throws ClassCastException for anything
    // but a TerminalDetailsDTO.
    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((TerminalDeviceDetailLambda) (Object) e((TerminalDetailsDTO) value, (wj.e_2) continuation)).i(h0_2.a);
    }
}
