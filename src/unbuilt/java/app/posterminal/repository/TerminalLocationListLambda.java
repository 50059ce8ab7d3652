/*
 * Maps a PosTerminalLocationDTO to a RepositoryResult. invoke runs e, then i on the instance e
 * returns. e places the DTO in L$0 of a new object, and i reads merchantTerminalReport from it. A
 * non-null report list is returned inside RepositorySuccess. A null one sends the DTO's code and
 * message to ErrorType.Companion.log and returns a RepositoryError holding ErrorType.CUSTOM.
 */
package app.posterminal.repository;

import com.zoho.payments.zplibrary.posTerminal.data.network.dto.PosTerminalLocationDTO;

import java.util.List;

import errors.ErrorType;
import result.RepositoryResult;
import sj.h0_2;

@yj.e_2(c = "com.zoho.payments.zplibrary.posTerminal.data.repository.PosTerminalRepositoryImpl$getTerminalLocationList$3", f = "PosTerminalRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class TerminalLocationListLambda extends yj.i_2 implements gk.p_2 {
    // Carries the DTO from e to i; it stays null until e assigns it.
    public Object L$0;

    public TerminalLocationListLambda() {
        super(0, null);
        // Not meant to be used; always fails.
        throw null;
    }

    public TerminalLocationListLambda(int arity, wj.e_2 completion) {
        super(arity, completion);
    }

    @Override
    public final Object i(Object result) {
        xj.a_2 suspended = xj.a_2.COROUTINE_SUSPENDED;
        sj.t_2.b(result);
        PosTerminalLocationDTO posTerminalLocationDTO = (PosTerminalLocationDTO) this.L$0;
        List merchantTerminalReport = posTerminalLocationDTO.merchantTerminalReport;
        // Only null means failure, so an empty report list succeeds.
        if (merchantTerminalReport != null) {
            return new RepositoryResult.RepositorySuccess<>(merchantTerminalReport);
        }
        ErrorType.Companion companion = ErrorType.Companion;
        String valueOf = String.valueOf(posTerminalLocationDTO.code);
        String message = posTerminalLocationDTO.message;
        companion.getClass();
        ErrorType.Companion.log(valueOf, message);
        ErrorType errorType = ErrorType.CUSTOM;
        return new RepositoryResult.RepositoryError<>(errorType);
    }

    // Always returns a new instance rather than this one, so each call gets its own L$0.
    @Override
    public final wj.e_2<h0_2> e(Object value, wj.e_2<?> continuation) {
        TerminalLocationListLambda lambda = new TerminalLocationListLambda(2, continuation);
        lambda.L$0 = value;
        return (wj.e_2<h0_2>) (wj.e_2) lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((TerminalLocationListLambda) (Object) e((PosTerminalLocationDTO) value, (wj.e_2) continuation)).i(h0_2.a);
    }
}
