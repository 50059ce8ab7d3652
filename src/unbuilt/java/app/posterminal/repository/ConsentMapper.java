/*
 * Post-processes a consent response into a repository result that is always a success, copying
 * only the code and message into a new BaseServerResponse. When the code is 0, it also edits the
 * global AppConfig.appMeta in place, so later readers of that object see the added feature and
 * service entries. It runs as a non-suspending two-argument coroutine lambda. invoke calls create,
 * which stores the response in input, and then calls invokeSuspend.
 */
package app.posterminal.repository;

import com.zoho.payments.zplibrary.base.appmeta.model.Appmeta;
import com.zoho.payments.zplibrary.base.appmeta.model.ServiceMeta;
import com.zoho.payments.zplibrary.base.appmeta.model.SharedMeta;
import com.zoho.payments.zplibrary.common.data.dto.BaseServerResponse;

import config.AppConfig;

import java.util.Collection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import result.RepositoryResult;

@DebugMetadata(c = "com.zoho.payments.zplibrary.posTerminal.data.repository.PosTerminalRepositoryImpl$getConsent$3", f = "PosTerminalRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class ConsentMapper extends SuspendLambda implements Function2 {
    // Holds the BaseServerResponse given to create for this one invocation.
    public Object input;

    public ConsentMapper(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ConsentMapper mapper = new ConsentMapper(2, continuation);
        mapper.input = obj;
        return (Continuation<Unit>) (Continuation) mapper;
    }

    @Override
    public final Object invoke(Object baseServerResponse, Object continuation) {
        // Unit.INSTANCE as the resume value means the throwOnFailure call below never throws on
        // this path.
        return ((ConsentMapper) (Object) create((BaseServerResponse) baseServerResponse, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BaseServerResponse baseServerResponse = (BaseServerResponse) this.input;
        ResultKt.throwOnFailure(obj);
        // On success, register the POS terminal feature and service in the cached app meta.
        if (baseServerResponse.code == 0) {
            Appmeta appMeta = AppConfig.appMeta;
            // If no app meta is cached, the update is skipped silently and the call still returns
            // success.
            if (appMeta != null) {
                // plus builds a new list instead of appending in place, which is why the field is
                // reassigned. A null list counts as empty, so null becomes ["pos_terminal"] and
                // ["x"] becomes ["x", "pos_terminal"]. Nothing checks for duplicates, so each
                // successful call adds another entry.
                appMeta.features = CollectionsKt.plus((Collection<? extends String>) (appMeta.features == null ? EmptyList.INSTANCE : appMeta.features), "pos_terminal");
                appMeta.serviceMeta = CollectionsKt.plus((Collection<? extends ServiceMeta>) (appMeta.serviceMeta == null ? EmptyList.INSTANCE : appMeta.serviceMeta), new ServiceMeta("ZohoPaymentsPOS"));
                SharedMeta sharedMeta = appMeta.sharedMeta;
                // The shared meta's service list gets the same new entry, but only when sharedMeta
                // exists.
                if (sharedMeta != null) {
                    sharedMeta.serviceMeta = CollectionsKt.plus((Collection<? extends ServiceMeta>) (sharedMeta.serviceMeta == null ? EmptyList.INSTANCE : sharedMeta.serviceMeta), new ServiceMeta("ZohoPaymentsPOS"));
                }
            }
        }
        // A non-zero code still yields RepositorySuccess, so callers must read the returned code
        // to tell acceptance from refusal.
        return new RepositoryResult.RepositorySuccess<>(new BaseServerResponse(baseServerResponse.code, baseServerResponse.message));
    }
}
