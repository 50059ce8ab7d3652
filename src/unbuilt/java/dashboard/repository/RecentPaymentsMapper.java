/*
 * Pulls the recent-payments list out of a dashboard response. It returns that list as a success,
 * or, when the list is null, a CUSTOM error after recording the response code and message. invoke
 * creates a fresh lambda that holds the DTO in input, then calls invokeSuspend, which returns a
 * result directly without suspending.
 */
package dashboard.repository;

import com.zoho.payments.zplibrary.dashboard.data.network.dto.RecentPaymentsDTO;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import errors.ErrorType;
import result.RepositoryResult;

@DebugMetadata(c = "com.zoho.payments.zplibrary.dashboard.data.repository.DashboardRepositoryImpl$getRecentPayments$3", f = "DashboardRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class RecentPaymentsMapper extends SuspendLambda implements Function2 {
    // Holds the RecentPaymentsDTO set by create for this invocation.
    public Object input;

    public RecentPaymentsMapper(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Arity 2 reflects invoke's two arguments, the DTO and the continuation.
        RecentPaymentsMapper mapper = new RecentPaymentsMapper(2, continuation);
        mapper.input = obj;
        return (Continuation<Unit>) (Continuation) mapper;
    }

    @Override
    public final Object invoke(Object recentPaymentsDTO, Object continuation) {
        // Unit.INSTANCE as the resume value makes throwOnFailure a no-op here.
        return ((RecentPaymentsMapper) (Object) create((RecentPaymentsDTO) recentPaymentsDTO, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        RecentPaymentsDTO recentPaymentsDTO = (RecentPaymentsDTO) this.input;
        ResultKt.throwOnFailure(obj);
        List paymentsList = recentPaymentsDTO.paymentsList;
        // Only null fails; an empty payments list is a valid, successful result.
        if (paymentsList == null) {
            // The code is recorded as text, e.g. 11 as "11", with the message before the CUSTOM
            // type is returned.
            ErrorType.Companion.setCustomError(String.valueOf(recentPaymentsDTO.code), recentPaymentsDTO.message);
            return new RepositoryResult.RepositoryError<>(ErrorType.CUSTOM);
        }
        return new RepositoryResult.RepositorySuccess<>(paymentsList);
    }
}
