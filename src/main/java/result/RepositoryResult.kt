package result

import errors.ErrorType

/**
 * Outcome of a repository call: the data (with an optional server message), or the kind of error.
 */
sealed class RepositoryResult<out T> {
    data class RepositorySuccess<out T>(val data: T, val message: String? = null) : RepositoryResult<T>()

    data class RepositoryError<out T>(val error: ErrorType) : RepositoryResult<T>()
}
