/*
 * Zero-argument callback whose behaviour is chosen by an integer kind. Kind 0 clears a captured
 * boolean state, and any other kind builds a coroutine context for an HTTP engine from the
 * captured holder.
 */
package app.checkout.ui;

import androidx.compose.runtime.MutableState;
import app.storage.StorageDispatcher;
import gk.Function0;
import http.engine.HttpEngineHolder;
import qk.ContextElement;
import qk.CoroutineName;
import qk.Dispatchers;
import qk.ErrorHandler;
import sj.Unit;
import wj.CoroutineContexts;

public final class ClientProvider implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public ClientProvider(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // gk.Function0
    public final Object invoke() {
        // Any kind other than 0 falls to the default branch, so the target must be the type that
        // branch casts to, or a ClassCastException follows.
        switch (this.kind) {
            case 0:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                HttpEngineHolder httpEngineHolder = (HttpEngineHolder) this.target;
                // Starts from an error handler and an IO-backed storage dispatcher, then adds the
                // element currently held in the engine holder's state, then a fixed coroutine
                // name.
                return CoroutineContexts.Companion.Shared.create(new ErrorHandler(null), new StorageDispatcher(Dispatchers.Companion.IO))
                        .plus((ContextElement) httpEngineHolder.state.getValue())
                        .plus(new CoroutineName("ktor-android-context"));
        }
    }
}
