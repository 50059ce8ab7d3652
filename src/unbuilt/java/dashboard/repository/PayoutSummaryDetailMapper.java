/*
 * Wraps a payout-summary response unchanged in a successful repository result. Unlike the other
 * mappers, it checks no field and records no error, so any error code inside the DTO reaches the
 * caller as part of a success. invoke builds a new lambda through create, storing the DTO in
 * input, and runs invokeSuspend, which never suspends.
 */
package dashboard.repository;

import com.zoho.payments.zplibrary.dashboard.data.network.dto.PayoutSummaryDetailDTO;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import result.RepositoryResult;

@DebugMetadata(c = "com.zoho.payments.zplibrary.dashboard.data.repository.DashboardRepositoryImpl$getPayoutSummaryDetails$3", f = "DashboardRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class PayoutSummaryDetailMapper extends SuspendLambda implements Function2 {
    // The PayoutSummaryDetailDTO bound by create.
    public Object input;

    public PayoutSummaryDetailMapper(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Arity 2 matches the DTO and continuation passed to invoke.
        PayoutSummaryDetailMapper mapper = new PayoutSummaryDetailMapper(2, continuation);
        mapper.input = obj;
        return (Continuation<Unit>) (Continuation) mapper;
    }

    @Override
    public final Object invoke(Object payoutSummaryDetailDTO, Object continuation) {
        return ((PayoutSummaryDetailMapper) (Object) create((PayoutSummaryDetailDTO) payoutSummaryDetailDTO, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PayoutSummaryDetailDTO payoutSummaryDetailDTO = (PayoutSummaryDetailDTO) this.input;
        // invoke resumes with Unit.INSTANCE, so this check never throws on that path.
        ResultKt.throwOnFailure(obj);
        // The whole DTO is returned, not a field of it, so callers read codes and data from the
        // DTO themselves.
        return new RepositoryResult.RepositorySuccess<>(payoutSummaryDetailDTO);
    }
}
