/*
 * Maps an order-creation response to a repository result: the device order details on success, or
 * a CUSTOM error after the response's code and message are recorded through ErrorType.Companion.
 * invoke creates a fresh lambda that holds the DTO in input, then runs invokeSuspend directly.
 * invokeSuspend returns without ever suspending.
 */
package app.posterminal.repository;

import com.zoho.payments.zplibrary.posTerminal.data.network.dto.CreateOrderDTO;
import com.zoho.payments.zplibrary.posTerminal.domain.model.CreateDeviceOrderDetails;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import errors.ErrorType;
import result.RepositoryResult;

@DebugMetadata(c = "com.zoho.payments.zplibrary.posTerminal.data.repository.PosTerminalRepositoryImpl$createOrder$3", f = "PosTerminalRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class CreateOrderMapper extends SuspendLambda implements Function2 {
    // The CreateOrderDTO bound by create; there is one instance per invocation.
    public Object input;

    public CreateOrderMapper(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Arity 2 covers the DTO and the continuation that invoke receives.
        CreateOrderMapper mapper = new CreateOrderMapper(2, continuation);
        mapper.input = obj;
        return (Continuation<Unit>) (Continuation) mapper;
    }

    @Override
    public final Object invoke(Object createOrderDTO, Object continuation) {
        return ((CreateOrderMapper) (Object) create((CreateOrderDTO) createOrderDTO, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CreateOrderDTO createOrderDTO = (CreateOrderDTO) this.input;
        // Resumed with Unit.INSTANCE from invoke, so this does not throw on that path.
        ResultKt.throwOnFailure(obj);
        CreateDeviceOrderDetails deviceOrderDetails = createOrderDTO.deviceOrderDetails;
        // Missing details are the sole failure signal, whatever the code value; a code of 7 is
        // recorded as the string "7".
        if (deviceOrderDetails == null) {
            String valueOf = String.valueOf(createOrderDTO.code);
            ErrorType.Companion companion = ErrorType.Companion;
            String message = createOrderDTO.message;
            // The code and message go to setCustomError before the CUSTOM type is returned, so the
            // error details are handed over first.
            companion.setCustomError(valueOf, message);
            return new RepositoryResult.RepositoryError<>(ErrorType.CUSTOM);
        }
        return new RepositoryResult.RepositorySuccess<>(deviceOrderDetails);
    }
}
