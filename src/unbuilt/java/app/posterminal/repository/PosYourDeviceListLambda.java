/*
 * Maps a PosYourDeviceListDTO onto a RepositoryResult. invoke hands the DTO to e, which creates a
 * new instance with arity 2, puts the DTO in L$0 and returns it; i is then called on that
 * instance. A non-null terminalListDetails is returned inside RepositorySuccess. Otherwise the
 * code and message are passed to ErrorType.Companion.log and a CUSTOM RepositoryError comes back.
 */
package app.posterminal.repository;

import com.zoho.payments.zplibrary.posTerminal.data.network.dto.PosYourDeviceListDTO;

import java.util.List;

import errors.ErrorType;
import result.RepositoryResult;
import sj.h0_2;

@yj.e_2(c = "com.zoho.payments.zplibrary.posTerminal.data.repository.PosTerminalRepositoryImpl$getPosYourDeviceList$3", f = "PosTerminalRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class PosYourDeviceListLambda extends yj.i_2 implements gk.p_2 {
    // Set only by e; i casts it to PosYourDeviceListDTO.
    public Object L$0;

    public PosYourDeviceListLambda() {
        super(0, null);
        // Not meant to be used; always fails.
        throw null;
    }

    public PosYourDeviceListLambda(int arity, wj.e_2 completion) {
        super(arity, completion);
    }

    @Override
    public final Object i(Object result) {
        xj.a_2 suspended = xj.a_2.COROUTINE_SUSPENDED;
        sj.t_2.b(result);
        PosYourDeviceListDTO posYourDeviceListDTO = (PosYourDeviceListDTO) this.L$0;
        List terminalListDetails = posYourDeviceListDTO.terminalListDetails;
        // Null is the only failure test here, so an empty list is passed through as success.
        if (terminalListDetails != null) {
            return new RepositoryResult.RepositorySuccess<>(terminalListDetails);
        }
        ErrorType.Companion companion = ErrorType.Companion;
        // String.valueOf turns the code into text for the log call.
        String valueOf = String.valueOf(posYourDeviceListDTO.code);
        String message = posYourDeviceListDTO.message;
        companion.getClass();
        ErrorType.Companion.log(valueOf, message);
        ErrorType errorType = ErrorType.CUSTOM;
        return new RepositoryResult.RepositoryError<>(errorType);
    }

    @Override
    public final wj.e_2<h0_2> e(Object value, wj.e_2<?> continuation) {
        PosYourDeviceListLambda lambda = new PosYourDeviceListLambda(2, continuation);
        lambda.L$0 = value;
        return (wj.e_2<h0_2>) (wj.e_2) lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((PosYourDeviceListLambda) (Object) e((PosYourDeviceListDTO) value, (wj.e_2) continuation)).i(h0_2.a);
    }
}
