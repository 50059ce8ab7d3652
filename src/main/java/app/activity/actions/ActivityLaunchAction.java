/*
 * Starts two coroutine jobs on a scope supplied by the caller, each with an empty extra context
 * and default start, so both live under that scope and are cancelled with it. Only InitAppMetaJob
 * receives the loading flag, error message state and Context; AppMetaRefreshJob is built without
 * any of them.
 */
package app.activity.actions;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Launches two jobs on the same scope, in this order.
 */
public final class ActivityLaunchAction implements Function0<Unit> {

    public final CoroutineScope scope;
    public final MutableState<Boolean> loadingState;
    public final MutableState<String> errorState;
    public final Context context;

    public ActivityLaunchAction(CoroutineScope scope, MutableState<Boolean> loadingState, MutableState<String> errorState, Context context) {
        this.scope = scope;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.context = context;
    }

    @Override
    public final Unit invoke() {
        // The loading and error states are shared objects, so each invocation launches a new job
        // writing to the same states the caller observes.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitAppMetaJob(loadingState, errorState, context));

        // launch returns without waiting for the first job, so this one may run before that job
        // finishes.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppMetaRefreshJob());

        return Unit.INSTANCE;
    }
}
