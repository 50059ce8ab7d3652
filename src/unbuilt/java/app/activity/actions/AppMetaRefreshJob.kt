package app.activity.actions

import appmeta.AppMetaApi
import callbacks.SharedCallback
import kotlinx.coroutines.CoroutineScope
import payments.ui.RequestRunner

class AppMetaRefreshJob : suspend (CoroutineScope) -> Unit {

   override suspend  operator fun invoke(scope: CoroutineScope) {
        // Unlike InitAppMetaJob, no screen state is touched; a new PaymentsUiState and
        // SharedCallback(1) are passed instead.
        RequestRunner.run(
            AppMetaRefreshFetch(),
            true,
            SharedCallback(1),
            PaymentsUiState()
        )
    }

    class AppMetaRefreshFetch : suspend () -> Any? {
        override suspend operator fun invoke(): Any? =
            AppMetaApi.refreshAppMeta()
    }
}
