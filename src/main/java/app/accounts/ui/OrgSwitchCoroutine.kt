package app.accounts.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ui.showToast
import appmeta.AppMetaApi
import flags.OrgFlagChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.RepositoryResult

/**
 * Second half of an org switch. It raises the loading flag, passes false to onSelected, refreshes
 * app meta, and then fetches it on the IO dispatcher. On an error result it toasts the message. On
 * success it sets hasError from OrgFlagChecker and marks isDone. Both paths clear loading and pass
 * true to onSelected.
 */
suspend fun OrgSwitchCoroutine(
    isLoading: MutableState<Boolean>,
    onSelected: (Boolean) -> Unit,
    context: Context,
    hasError: MutableState<Boolean>,
    isDone: MutableState<Boolean>
) {
    isLoading.value = true
    onSelected.invoke(false)
    AppMetaApi.refreshAppMeta()
    // Only the fetch moves to IO. The state writes and the toast below run back on the caller's
    // dispatcher.
    val result = withContext(Dispatchers.IO) {
        OrgSwitchFetch()
    }
    val repositoryResult: RepositoryResult<*> = result
    when (repositoryResult) {
        is RepositoryResult.RepositoryError -> {
            context.showToast(repositoryResult.error.message)
            isLoading.value = false
            onSelected.invoke(true)
        }
        is RepositoryResult.RepositorySuccess -> {
            hasError.value = OrgFlagChecker().isEnabled()
            isDone.value = true
            isLoading.value = false
            onSelected.invoke(true)
        }
    }
}
