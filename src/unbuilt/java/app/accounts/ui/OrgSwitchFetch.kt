package app.accounts.ui

import appmeta.AppMetaRepository
import repository.RepositoryResult

/**
 * Returns the app-meta fetch result unchanged.
 */
internal suspend fun OrgSwitchFetch(): RepositoryResult<*> {

    return AppMetaRepository.fetch()
}
