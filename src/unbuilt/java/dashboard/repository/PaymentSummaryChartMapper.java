/*
 * Turns a payment-summary chart response into a repository result. The chart details are wrapped
 * as a success when present; otherwise the response's code and message go to ErrorType.Companion
 * and the CUSTOM error type is returned. Each invoke makes a new lambda through create, with the
 * DTO held in input, and runs invokeSuspend synchronously.
 */
package dashboard.repository;

import com.zoho.payments.zplibrary.dashboard.data.network.dto.PaymentSummaryChartDTO;
import com.zoho.payments.zplibrary.dashboard.domain.model.PaymentSummaryChartDetails;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import errors.ErrorType;
import result.RepositoryResult;

@DebugMetadata(c = "com.zoho.payments.zplibrary.dashboard.data.repository.DashboardRepositoryImpl$getPaymentSummaryChartDetails$3", f = "DashboardRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class PaymentSummaryChartMapper extends SuspendLambda implements Function2 {
    // The PaymentSummaryChartDTO stored by create for this one call.
    public Object input;

    public PaymentSummaryChartMapper(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance per call keeps the bound DTO separate between invocations.
        PaymentSummaryChartMapper mapper = new PaymentSummaryChartMapper(2, continuation);
        mapper.input = obj;
        return (Continuation<Unit>) (Continuation) mapper;
    }

    @Override
    public final Object invoke(Object paymentSummaryChartDTO, Object continuation) {
        // Because the resume value is Unit.INSTANCE, throwOnFailure below passes through.
        return ((PaymentSummaryChartMapper) (Object) create((PaymentSummaryChartDTO) paymentSummaryChartDTO, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PaymentSummaryChartDTO paymentSummaryChartDTO = (PaymentSummaryChartDTO) this.input;
        ResultKt.throwOnFailure(obj);
        PaymentSummaryChartDetails paymentSummaryChartDetails = paymentSummaryChartDTO.paymentSummaryChartDetails;
        // Null details are the failure signal; the code value is not checked when details exist.
        if (paymentSummaryChartDetails == null) {
            // String.valueOf makes, for example, code 2 into "2" before it is recorded with the
            // message and the CUSTOM type is returned.
            ErrorType.Companion.setCustomError(String.valueOf(paymentSummaryChartDTO.code), paymentSummaryChartDTO.message);
            return new RepositoryResult.RepositoryError<>(ErrorType.CUSTOM);
        }
        return new RepositoryResult.RepositorySuccess<>(paymentSummaryChartDetails);
    }
}
