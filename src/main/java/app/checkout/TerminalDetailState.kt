/*
 * Terminal detail load result, written by LoadTerminalDetail: loading, the fetched detail, or an
 * error message.
 */
package app.checkout

import com.zoho.payments.zplibrary.posTerminal.domain.model.TerminalDetail

sealed interface TerminalDetailState {
    data object Loading : TerminalDetailState
    data class Success(val detail: TerminalDetail) : TerminalDetailState
    data class Error(val message: String) : TerminalDetailState
}
