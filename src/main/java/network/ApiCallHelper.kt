package network

import result.RepositoryResult

object ApiCallHelper {
    /**
     * Runs the operation and maps its data with mapper; an error is passed on as it is.
     */
    suspend fun <T, R> call(
        operation: suspend () -> RepositoryResult<T>,
        mapper: suspend (T) -> R,
    ): RepositoryResult<R> =
        when (val result = operation()) {
            is RepositoryResult.RepositorySuccess -> RepositoryResult.RepositorySuccess(mapper(result.data), result.message)
            is RepositoryResult.RepositoryError -> RepositoryResult.RepositoryError(result.error)
        }
}
