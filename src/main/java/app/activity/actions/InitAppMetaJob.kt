/*
 * Loads app metadata and reports the outcome through shared Compose states. Invoking the job
 * clears those states, then passes the nested fetch to RequestRunner together with a
 * StateResetAction and a ResultHandler, which both receive the same message and loading states;
 * the ResultHandler also gets the context.
 */
package app.activity.actions

import android.content.Context
import androidx.compose.runtime.MutableState
import appmeta.AppMetaApi
import com.zoho.payments.zplibrary.base.appmeta.model.Appmeta
import kotlinx.coroutines.CoroutineScope
import payments.ui.RequestRunner
import result.RepositoryResult

class InitAppMetaJob(
    val isLoadingState: MutableState<Boolean>,
    val messageState: MutableState<String?>,
    val context: Context
) : suspend (CoroutineScope) -> Unit {
    class InitAppMetaFetch : suspend () -> RepositoryResult<Appmeta> {
        override suspend operator fun invoke(): RepositoryResult<Appmeta> =
            AppMetaApi.fetchAppMeta()
    }

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Both states are cleared before the request, so a flag or message left from an earlier
        // run does not show while the new request is pending.
        isLoadingState.value = false
        messageState.value = null

        RequestRunner.run(
            InitAppMetaFetch(),
            true,
            StateResetAction(
                messageState,
                isLoadingState
            ),
            ResultHandler(
                context,
                messageState,
                isLoadingState
            ),
        )
    }
}
