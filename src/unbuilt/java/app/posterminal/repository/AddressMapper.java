/*
 * Converts an address response into a repository result: the terminal location when the response
 * carries one, otherwise a CUSTOM error after the response's code and message are recorded. It
 * runs as a two-argument coroutine lambda. invoke builds a fresh instance through create, which
 * stores the DTO in input, and then runs invokeSuspend at once. invokeSuspend returns a result
 * object directly and never suspends.
 */
package app.posterminal.repository;

import com.zoho.payments.zplibrary.posTerminal.data.network.dto.AddressDTO;
import com.zoho.payments.zplibrary.posTerminal.domain.model.TerminalLocation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import errors.ErrorType;
import result.RepositoryResult;

@DebugMetadata(c = "com.zoho.payments.zplibrary.posTerminal.data.repository.PosTerminalRepositoryImpl$addAddress$3", f = "PosTerminalRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class AddressMapper extends SuspendLambda implements Function2 {
    // Holds the AddressDTO handed to create; every invoke works on its own new instance, so
    // separate calls never share this value.
    public Object input;

    public AddressMapper(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Arity 2 matches the two invoke arguments, the DTO and the continuation.
        AddressMapper mapper = new AddressMapper(2, continuation);
        mapper.input = obj;
        return (Continuation<Unit>) (Continuation) mapper;
    }

    @Override
    public final Object invoke(Object addressDTO, Object continuation) {
        // Unit.INSTANCE is passed as the resume value, so the throwOnFailure check in
        // invokeSuspend has nothing to rethrow.
        return ((AddressMapper) (Object) create((AddressDTO) addressDTO, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AddressDTO addressDTO = (AddressDTO) this.input;
        ResultKt.throwOnFailure(obj);
        TerminalLocation terminalLocation = addressDTO.terminalLocation;
        // A null location is the only failure condition checked, whatever the code says; a code of
        // 5 is passed on as the string "5".
        if (terminalLocation == null) {
            String valueOf = String.valueOf(addressDTO.code);
            ErrorType.Companion companion = ErrorType.Companion;
            String message = addressDTO.message;
            companion.setCustomError(valueOf, message);
            return new RepositoryResult.RepositoryError<>(ErrorType.CUSTOM);
        }
        return new RepositoryResult.RepositorySuccess<>(terminalLocation);
    }
}
