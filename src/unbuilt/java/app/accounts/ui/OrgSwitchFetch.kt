package app.accounts.ui

import appmeta.AppMetaRepository
import result.RepositoryResult

/**
 * Returns the app-meta fetch result unchanged.
 */
internal suspend fun OrgSwitchFetch(): RepositoryResult<*> {

    return AppMetaRepository.fetch()
}
