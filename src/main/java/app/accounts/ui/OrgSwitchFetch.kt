/*
 * Fetches app meta and returns its repository result unchanged.
 */
package app.accounts.ui

import appmeta.AppMetaApi
import result.RepositoryResult

internal suspend fun OrgSwitchFetch(): RepositoryResult<*> {

    return AppMetaApi.fetchAppMeta()
}
