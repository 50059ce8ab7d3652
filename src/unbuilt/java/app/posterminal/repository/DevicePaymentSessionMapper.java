/*
 * Unwraps a device payment session response. It yields the session details as a success when the
 * data field is present; otherwise it records the response's code and message as a custom error
 * and returns the CUSTOM error type. The class is a two-argument coroutine lambda. invoke
 * delegates to create to get a new instance that holds the DTO, then runs invokeSuspend, which
 * finishes without suspending.
 */
package app.posterminal.repository;

import com.zoho.payments.zplibrary.posTerminal.data.network.dto.DevicePaymentSessionDTO;
import com.zoho.payments.zplibrary.posTerminal.domain.model.DevicePaymentSessionDetails;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import errors.ErrorType;
import result.RepositoryResult;

@DebugMetadata(c = "com.zoho.payments.zplibrary.posTerminal.data.repository.PosTerminalRepositoryImpl$getDevicePaymentSessionDetails$3", f = "PosTerminalRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class DevicePaymentSessionMapper extends SuspendLambda implements Function2 {
    // The DevicePaymentSessionDTO captured by create; it is read once in invokeSuspend.
    public Object input;

    public DevicePaymentSessionMapper(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance per call keeps input from leaking between concurrent invocations.
        DevicePaymentSessionMapper mapper = new DevicePaymentSessionMapper(2, continuation);
        mapper.input = obj;
        return (Continuation<Unit>) (Continuation) mapper;
    }

    @Override
    public final Object invoke(Object devicePaymentSessionDTO, Object continuation) {
        // Resuming with Unit.INSTANCE makes throwOnFailure a no-op, so only the null check below
        // decides the outcome.
        return ((DevicePaymentSessionMapper) (Object) create((DevicePaymentSessionDTO) devicePaymentSessionDTO, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DevicePaymentSessionDTO devicePaymentSessionDTO = (DevicePaymentSessionDTO) this.input;
        ResultKt.throwOnFailure(obj);
        DevicePaymentSessionDetails data = devicePaymentSessionDTO.data;
        // Only a null data field counts as failure; the code is not inspected when data is
        // present.
        if (data == null) {
            // String.valueOf turns a code such as 12 into "12" for setCustomError.
            String valueOf = String.valueOf(devicePaymentSessionDTO.code);
            ErrorType.Companion companion = ErrorType.Companion;
            String message = devicePaymentSessionDTO.message;
            companion.setCustomError(valueOf, message);
            return new RepositoryResult.RepositoryError<>(ErrorType.CUSTOM);
        }
        return new RepositoryResult.RepositorySuccess<>(data);
    }
}
