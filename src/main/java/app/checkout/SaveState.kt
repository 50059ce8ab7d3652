/*
 * Save progress: idle, saving, succeeded, or failed with a message.
 */
package app.checkout

sealed interface SaveState {
    data object Idle : SaveState
    data object Saving : SaveState
    data object Success : SaveState
    data class Error(val message: String) : SaveState
}
