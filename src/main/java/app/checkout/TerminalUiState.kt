/*
 * Loading, loaded or failed state of a product detail; order-load failures also use Error.
 */
package app.checkout

sealed interface TerminalUiState {
    data object Loading : TerminalUiState
    data class Success(val detail: ShopProductDetail) : TerminalUiState
    data class Error(val message: String) : TerminalUiState
}
