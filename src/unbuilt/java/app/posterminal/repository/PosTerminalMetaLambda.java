/*
 * Turns a PosTerminalMetaDTO into a RepositoryResult. invoke calls e, which builds a new instance
 * with arity 2 and stores the DTO in L$0, and then runs i on that instance. A non-null devices
 * list becomes a RepositorySuccess. A null list has the DTO's code and message logged and yields a
 * RepositoryError of ErrorType.CUSTOM.
 */
package app.posterminal.repository;

import com.zoho.payments.zplibrary.posTerminal.data.network.dto.PosTerminalMetaDTO;

import java.util.List;

import errors.ErrorType;
import result.RepositoryResult;
import sj.h0_2;

@yj.e_2(c = "com.zoho.payments.zplibrary.posTerminal.data.repository.PosTerminalRepositoryImpl$getPosTerminalMeta$3", f = "PosTerminalRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class PosTerminalMetaLambda extends yj.i_2 implements gk.p_2 {
    // Holds the DTO handed to e. i reads it back with a cast, so it must be set before i runs.
    public Object L$0;

    public PosTerminalMetaLambda() {
        super(0, null);
        // Not meant to be used; always fails.
        throw null;
    }

    public PosTerminalMetaLambda(int arity, wj.e_2 completion) {
        super(arity, completion);
    }

    // An empty but non-null devices list still counts as success; only null takes the error
    // branch.
    @Override
    public final Object i(Object result) {
        xj.a_2 suspended = xj.a_2.COROUTINE_SUSPENDED;
        sj.t_2.b(result);
        PosTerminalMetaDTO posTerminalMetaDTO = (PosTerminalMetaDTO) this.L$0;
        List devices = posTerminalMetaDTO.devices;
        if (devices != null) {
            return new RepositoryResult.RepositorySuccess<>(devices);
        }
        ErrorType.Companion companion = ErrorType.Companion;
        String valueOf = String.valueOf(posTerminalMetaDTO.code);
        String message = posTerminalMetaDTO.message;
        companion.getClass();
        ErrorType.Companion.log(valueOf, message);
        ErrorType errorType = ErrorType.CUSTOM;
        return new RepositoryResult.RepositoryError<>(errorType);
    }

    @Override
    public final wj.e_2<h0_2> e(Object value, wj.e_2<?> continuation) {
        PosTerminalMetaLambda lambda = new PosTerminalMetaLambda(2, continuation);
        lambda.L$0 = value;
        return (wj.e_2<h0_2>) (wj.e_2) lambda;
    }

    // Each call works on a new instance, so calls never share an L$0. A value that is not a
    // PosTerminalMetaDTO fails the cast with ClassCastException.
    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((PosTerminalMetaLambda) (Object) e((PosTerminalMetaDTO) value, (wj.e_2) continuation)).i(h0_2.a);
    }
}
