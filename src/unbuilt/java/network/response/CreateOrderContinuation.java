/*
 * Resume object for the suspending PosTerminalApiService.createOrder. Its fields store the locals
 * and resume point between suspensions. invokeSuspend saves the delivered value, marks label and
 * re-enters createOrder with this object, so execution resumes at the saved point.
 */
package network.response;

import errors.ErrorType;

import api.ApiResult;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zoho.payments.zplibrary.posTerminal.data.network.service.PosTerminalApiService", f = "PosTerminalApiService.kt", l = {199, 211, 230, 255}, m = "createOrder")
public final class CreateOrderContinuation extends ContinuationImpl {
    // Saved locals: an ApiResult, the ErrorType companion, a string and three ints.
    public ApiResult L$0;
    public ErrorType.Companion L$1;
    public String L$2;
    public int I$0;
    public int I$1;
    public int I$2;
    public int label;
    public Object result;
    public final PosTerminalApiService this$0;

    public CreateOrderContinuation(PosTerminalApiService posTerminalApiService, ContinuationImpl completion) {
        super(completion);
        this.this$0 = posTerminalApiService;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // flags the call as a resumption of this state machine
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createOrder(null, this);
    }
}
