/*
 * Extracts the device order list from an order-list response, returning it as a success, or a
 * CUSTOM error if the list is absent. As with the sibling mappers, invoke builds a new lambda
 * through create, stores the DTO in input, and immediately runs invokeSuspend, which never
 * suspends.
 */
package app.posterminal.repository;

import com.zoho.payments.zplibrary.posTerminal.data.network.dto.PosOrderListDTO;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import errors.ErrorType;
import result.RepositoryResult;

@DebugMetadata(c = "com.zoho.payments.zplibrary.posTerminal.data.repository.PosTerminalRepositoryImpl$getOrdersList$3", f = "PosTerminalRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class PosOrderListMapper extends SuspendLambda implements Function2 {
    // The PosOrderListDTO bound by create for one call.
    public Object input;

    public PosOrderListMapper(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Arity 2 matches invoke's DTO and continuation parameters.
        PosOrderListMapper mapper = new PosOrderListMapper(2, continuation);
        mapper.input = obj;
        return (Continuation<Unit>) (Continuation) mapper;
    }

    @Override
    public final Object invoke(Object posOrderListDTO, Object continuation) {
        return ((PosOrderListMapper) (Object) create((PosOrderListDTO) posOrderListDTO, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PosOrderListDTO posOrderListDTO = (PosOrderListDTO) this.input;
        // invoke resumes with Unit.INSTANCE, so this throw check is a no-op on that path.
        ResultKt.throwOnFailure(obj);
        List deviceOrderList = posOrderListDTO.deviceOrderList;
        // Only null fails; an empty list is returned as a successful, empty result.
        if (deviceOrderList == null) {
            // The code is turned into text before being recorded, e.g. 9 becomes "9".
            String valueOf = String.valueOf(posOrderListDTO.code);
            ErrorType.Companion companion = ErrorType.Companion;
            String message = posOrderListDTO.message;
            companion.setCustomError(valueOf, message);
            return new RepositoryResult.RepositoryError<>(ErrorType.CUSTOM);
        }
        return new RepositoryResult.RepositorySuccess<>(deviceOrderList);
    }
}
