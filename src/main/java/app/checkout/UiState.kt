/*
 * Lets callers tell an untouched action (Idle) from one that is in progress, finished or failed.
 */
package app.checkout

sealed interface UiState {
    data object Idle : UiState
    data object Loading : UiState
    data class Success(val isCompleted: Boolean = true, val message: String) : UiState
    data class Error(val message: String) : UiState
}
