/*
 * Converts a terminal-availability response into a repository result. When the response carries
 * availability data, that data is wrapped as a success. When it does not, the response's code and
 * message are recorded through ErrorType.Companion and the CUSTOM error type is returned. invoke
 * obtains a fresh lambda from create, with the DTO stored in input, and runs invokeSuspend, which
 * completes synchronously.
 */
package app.posterminal.repository;

import com.zoho.payments.zplibrary.posTerminal.data.network.dto.TerminalAvailabilityDTO;
import com.zoho.payments.zplibrary.posTerminal.domain.model.TerminalAvailableData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import errors.ErrorType;
import result.RepositoryResult;

@DebugMetadata(c = "com.zoho.payments.zplibrary.posTerminal.data.repository.PosTerminalRepositoryImpl$checkTerminalServiceAvailability$3", f = "PosTerminalRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class TerminalAvailabilityMapper extends SuspendLambda implements Function2 {
    // Holds the TerminalAvailabilityDTO that create bound to this instance.
    public Object input;

    public TerminalAvailabilityMapper(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call gets a new instance, so input is never shared across invocations.
        TerminalAvailabilityMapper mapper = new TerminalAvailabilityMapper(2, continuation);
        mapper.input = obj;
        return (Continuation<Unit>) (Continuation) mapper;
    }

    @Override
    public final Object invoke(Object terminalAvailabilityDTO, Object continuation) {
        // Passing Unit.INSTANCE as the resume value keeps throwOnFailure from throwing on this
        // path.
        return ((TerminalAvailabilityMapper) (Object) create((TerminalAvailabilityDTO) terminalAvailabilityDTO, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TerminalAvailabilityDTO terminalAvailabilityDTO = (TerminalAvailabilityDTO) this.input;
        ResultKt.throwOnFailure(obj);
        TerminalAvailableData terminalAvailableData = terminalAvailabilityDTO.terminalAvailableData;
        // The failure check looks only at the data field; a non-null payload is returned even if
        // the code is non-zero.
        if (terminalAvailableData == null) {
            String valueOf = String.valueOf(terminalAvailabilityDTO.code);
            ErrorType.Companion companion = ErrorType.Companion;
            String message = terminalAvailabilityDTO.message;
            // Code 4 would be recorded as "4" alongside the message before the CUSTOM type is
            // returned.
            companion.setCustomError(valueOf, message);
            return new RepositoryResult.RepositoryError<>(ErrorType.CUSTOM);
        }
        return new RepositoryResult.RepositorySuccess<>(terminalAvailableData);
    }
}
