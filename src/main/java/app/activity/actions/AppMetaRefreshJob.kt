/*
 * Refreshes app metadata by passing a fetch of Meta to RequestRunner with two no-op handlers. The
 * scope argument is not used, and the nested fetch only delegates to AppMetaApi.refreshAppMeta.
 */
package app.activity.actions

import appmeta.AppMetaApi
import kotlinx.coroutines.CoroutineScope
import com.zoho.payments.zplibrary.base.appmeta.model.Meta
import payments.ui.RequestRunner
import result.RepositoryResult

class AppMetaRefreshJob : suspend (CoroutineScope) -> Unit {

   override suspend  operator fun invoke(scope: CoroutineScope) {
        // Unlike InitAppMetaJob, no screen state is touched: both results are ignored.
        RequestRunner.run(
            AppMetaRefreshFetch(),
            true,
            NoOpResultHandler(),
            NoOpResultHandler()
        )
    }

    class AppMetaRefreshFetch : suspend () -> RepositoryResult<Meta> {
        override suspend operator fun invoke(): RepositoryResult<Meta> =
            AppMetaApi.refreshAppMeta()
    }
}
