/*
 * Email-receipt request states: Idle at start, Loading in flight, then Success or Failure with
 * text.
 */
package app.payments.comments

sealed interface EmailReceiptUiState {
    data object Idle : EmailReceiptUiState
    data object Loading : EmailReceiptUiState
    data class Success(val message: String) : EmailReceiptUiState
    data class Failure(val error: String) : EmailReceiptUiState
}
