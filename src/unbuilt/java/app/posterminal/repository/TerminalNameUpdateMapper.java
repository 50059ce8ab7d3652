/*
 * Maps the response of a terminal-name update to a repository result. It returns the updated
 * terminal detail as a success, or a CUSTOM error after recording the code and message if no
 * terminal came back. invoke builds a new lambda through create, storing the DTO in input, and
 * then runs invokeSuspend, which never suspends.
 */
package app.posterminal.repository;

import com.zoho.payments.zplibrary.posTerminal.data.network.dto.TerminalDetailsDTO;
import com.zoho.payments.zplibrary.posTerminal.domain.model.TerminalDetail;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import errors.ErrorType;
import result.RepositoryResult;

@DebugMetadata(c = "com.zoho.payments.zplibrary.posTerminal.data.repository.PosTerminalRepositoryImpl$updateTerminalName$3", f = "PosTerminalRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class TerminalNameUpdateMapper extends SuspendLambda implements Function2 {
    // The TerminalDetailsDTO set by create for one invocation.
    public Object input;

    public TerminalNameUpdateMapper(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Arity 2 corresponds to the DTO and continuation passed to invoke.
        TerminalNameUpdateMapper mapper = new TerminalNameUpdateMapper(2, continuation);
        mapper.input = obj;
        return (Continuation<Unit>) (Continuation) mapper;
    }

    @Override
    public final Object invoke(Object terminalDetailsDTO, Object continuation) {
        // Unit.INSTANCE as the resume value means throwOnFailure does nothing here.
        return ((TerminalNameUpdateMapper) (Object) create((TerminalDetailsDTO) terminalDetailsDTO, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TerminalDetailsDTO terminalDetailsDTO = (TerminalDetailsDTO) this.input;
        ResultKt.throwOnFailure(obj);
        TerminalDetail terminal = terminalDetailsDTO.terminal;
        // A missing terminal is the only failure signal; the code is used only to describe that
        // failure.
        if (terminal == null) {
            String valueOf = String.valueOf(terminalDetailsDTO.code);
            ErrorType.Companion companion = ErrorType.Companion;
            String message = terminalDetailsDTO.message;
            // The stringified code, e.g. "6" for 6, and the message are recorded before the CUSTOM
            // type is returned.
            companion.setCustomError(valueOf, message);
            return new RepositoryResult.RepositoryError<>(ErrorType.CUSTOM);
        }
        return new RepositoryResult.RepositorySuccess<>(terminal);
    }
}
