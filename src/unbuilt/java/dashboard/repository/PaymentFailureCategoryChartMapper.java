/*
 * Extracts the failure-category list from a dashboard chart response. The list is returned as a
 * success when present; when it is null, the response code and message are recorded as a custom
 * error and the CUSTOM error type is returned. invoke creates a fresh lambda that holds the DTO in
 * input, then runs invokeSuspend, which returns without suspending.
 */
package dashboard.repository;

import com.zoho.payments.zplibrary.dashboard.data.network.dto.PaymentFailureCategoryChartDTO;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import errors.ErrorType;
import result.RepositoryResult;

@DebugMetadata(c = "com.zoho.payments.zplibrary.dashboard.data.repository.DashboardRepositoryImpl$getPaymentFailureCategoryChartDetails$3", f = "DashboardRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class PaymentFailureCategoryChartMapper extends SuspendLambda implements Function2 {
    // Holds the PaymentFailureCategoryChartDTO bound by create.
    public Object input;

    public PaymentFailureCategoryChartMapper(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Arity 2 matches invoke's DTO and continuation arguments.
        PaymentFailureCategoryChartMapper mapper = new PaymentFailureCategoryChartMapper(2, continuation);
        mapper.input = obj;
        return (Continuation<Unit>) (Continuation) mapper;
    }

    @Override
    public final Object invoke(Object paymentFailureCategoryChartDTO, Object continuation) {
        // The lambda is resumed with Unit.INSTANCE, so throwOnFailure never fires on this path.
        return ((PaymentFailureCategoryChartMapper) (Object) create((PaymentFailureCategoryChartDTO) paymentFailureCategoryChartDTO, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PaymentFailureCategoryChartDTO paymentFailureCategoryChartDTO = (PaymentFailureCategoryChartDTO) this.input;
        ResultKt.throwOnFailure(obj);
        List categoryList = paymentFailureCategoryChartDTO.categoryList;
        // An empty category list still counts as success; only null is treated as an error.
        if (categoryList == null) {
            // The code is recorded as text, e.g. 8 becomes "8", together with the message, before
            // the CUSTOM type is returned.
            ErrorType.Companion.setCustomError(String.valueOf(paymentFailureCategoryChartDTO.code), paymentFailureCategoryChartDTO.message);
            return new RepositoryResult.RepositoryError<>(ErrorType.CUSTOM);
        }
        return new RepositoryResult.RepositorySuccess<>(categoryList);
    }
}
