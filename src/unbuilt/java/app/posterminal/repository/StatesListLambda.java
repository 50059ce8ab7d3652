/*
 * Converts a StatesDTO into a RepositoryResult that holds a StateList. invoke calls e to get a new
 * instance carrying the DTO in L$0, then runs i on it. Failure covers three cases: a missing data
 * object, a null stateList and an empty one. All three log the DTO's code and message and return a
 * CUSTOM RepositoryError.
 */
package app.posterminal.repository;

import com.zoho.payments.zplibrary.posTerminal.data.network.dto.StatesDTO;
import com.zoho.payments.zplibrary.posTerminal.domain.model.StateList;
import com.zoho.payments.zplibrary.posTerminal.domain.model.State_;

import java.util.List;

import errors.ErrorType;
import result.RepositoryResult;
import sj.h0_2;

@yj.e_2(c = "com.zoho.payments.zplibrary.posTerminal.data.repository.PosTerminalRepositoryImpl$getStatesList$3", f = "PosTerminalRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class StatesListLambda extends yj.i_2 implements gk.p_2 {
    // Written by e before i runs; i casts it to StatesDTO.
    public Object L$0;

    public StatesListLambda() {
        super(0, null);
        // Not meant to be used; always fails.
        throw null;
    }

    public StatesListLambda(int arity, wj.e_2 completion) {
        super(arity, completion);
    }

    @Override
    public final Object i(Object result) {
        xj.a_2 suspended = xj.a_2.COROUTINE_SUSPENDED;
        sj.t_2.b(result);
        StatesDTO statesDTO = (StatesDTO) this.L$0;
        StateList stateList = statesDTO.data;
        // data may be null, so stateList is reached only behind a null check.
        List<State_> states = stateList != null ? stateList.stateList : null;
        if (states == null || states.isEmpty()) {
            ErrorType.Companion companion = ErrorType.Companion;
            String valueOf = String.valueOf(statesDTO.code);
            String message = statesDTO.message;
            companion.getClass();
            ErrorType.Companion.log(valueOf, message);
            ErrorType errorType = ErrorType.CUSTOM;
            return new RepositoryResult.RepositoryError<>(errorType);
        }
        // Success wraps a new StateList built from the states list alone, not the DTO's own data
        // object. For example, 3 states give a StateList over those 3.
        return new RepositoryResult.RepositorySuccess<>(new StateList(states));
    }

    @Override
    public final wj.e_2<h0_2> e(Object value, wj.e_2<?> continuation) {
        StatesListLambda lambda = new StatesListLambda(2, continuation);
        lambda.L$0 = value;
        return (wj.e_2<h0_2>) (wj.e_2) lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((StatesListLambda) (Object) e((StatesDTO) value, (wj.e_2) continuation)).i(h0_2.a);
    }
}
