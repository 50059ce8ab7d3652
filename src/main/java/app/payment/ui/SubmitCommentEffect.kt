/*
 * Marks comments as loading, then starts fetching them for a payment in the view model's own
 * coroutine scope.
 */
package app.payment.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import app.payments.comments.CommentsViewModel

suspend fun SubmitCommentEffect(viewModel: CommentsViewModel, paymentID: String) {
    viewModel.state.update { it.copy(isLoading = true) }
    // The fetch runs in viewModelScope, not in the caller's coroutine, so this function returns at
    // once and the fetch is not cancelled when the calling effect leaves composition.
    viewModel.viewModelScope.launch {
        viewModel.initCommentsAction(paymentID)
    }
}
