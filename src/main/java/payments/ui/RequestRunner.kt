package payments.ui

import errors.ErrorType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.RepositoryResult

object RequestRunner {
    /**
     * Runs the request and hands its data to onSuccess or its error to onError; with
     * runOnMainThread the callback runs on the main thread.
     */
    suspend fun <T> run(
        request: suspend () -> RepositoryResult<T>,
        runOnMainThread: Boolean = true,
        onSuccess: (T) -> Unit,
        onError: (ErrorType) -> Unit,
    ) {
        val result = request()
        val deliver = {
            when (result) {
                is RepositoryResult.RepositorySuccess -> onSuccess(result.data)
                is RepositoryResult.RepositoryError -> onError(result.error)
            }
        }
        if (runOnMainThread) withContext(Dispatchers.Main.immediate) { deliver() } else deliver()
    }
}
