/*
 * Turns a payment-credentials response into a repository result. The credentials data is wrapped
 * as a success when present; a null data field produces a CUSTOM error, with the response code and
 * message recorded first. The lambda takes two arguments. invoke makes a fresh copy through
 * create, which stores the DTO in input, then calls invokeSuspend, which always returns a result
 * object instead of suspending.
 */
package app.posterminal.repository;

import com.zoho.payments.zplibrary.posTerminal.data.network.dto.PaymentCredentialsDTO;
import com.zoho.payments.zplibrary.posTerminal.domain.model.PaymentCredentialsData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import errors.ErrorType;
import result.RepositoryResult;

@DebugMetadata(c = "com.zoho.payments.zplibrary.posTerminal.data.repository.PosTerminalRepositoryImpl$getPaymentCredentials$3", f = "PosTerminalRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class PaymentCredentialsMapper extends SuspendLambda implements Function2 {
    // Holds the PaymentCredentialsDTO for this invocation, set only by create.
    public Object input;

    public PaymentCredentialsMapper(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Arity 2 reflects the DTO plus continuation arguments of invoke.
        PaymentCredentialsMapper mapper = new PaymentCredentialsMapper(2, continuation);
        mapper.input = obj;
        return (Continuation<Unit>) (Continuation) mapper;
    }

    @Override
    public final Object invoke(Object paymentCredentialsDTO, Object continuation) {
        // Unit.INSTANCE is the resume value, so throwOnFailure in invokeSuspend passes straight
        // through.
        return ((PaymentCredentialsMapper) (Object) create((PaymentCredentialsDTO) paymentCredentialsDTO, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PaymentCredentialsDTO paymentCredentialsDTO = (PaymentCredentialsDTO) this.input;
        ResultKt.throwOnFailure(obj);
        PaymentCredentialsData credentialsData = paymentCredentialsDTO.credentialsData;
        // Absent credentials are the failure case no matter what code the response carries; a code
        // of 3 becomes "3".
        if (credentialsData == null) {
            String valueOf = String.valueOf(paymentCredentialsDTO.code);
            ErrorType.Companion companion = ErrorType.Companion;
            String message = paymentCredentialsDTO.message;
            // The custom code and message are stored before the CUSTOM type is returned, so they
            // are set before the caller receives the error.
            companion.setCustomError(valueOf, message);
            return new RepositoryResult.RepositoryError<>(ErrorType.CUSTOM);
        }
        return new RepositoryResult.RepositorySuccess<>(credentialsData);
    }
}
