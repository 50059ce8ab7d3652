/*
 * Posts a comment for a payment and tracks it in the view model's shared state: isAdding is set
 * first and each branch shown clears it again.
 */
package app.payments.comments

import kotlinx.coroutines.flow.update
import payments.ui.RequestRunner

internal suspend fun CommentsViewModel.addComment(comment: String?, paymentId: String) {
    _state.update { it.copy(isAdding = true) }

    // Null or whitespace-only text skips the request and shows the default LocalToastError; on
    // success, a null response comment appends nothing.
    if(comment != null && comment.isNotBlank()) {
        RequestRunner.run(
            request = {
                commentsRepository.addComment(paymentId, comment)
            },
            onSuccess = { response ->
                _state.update { it.copy(comments = it.comments + listOfNotNull(response.comment), isAdding = false) }
            },
            onError = { error ->
                _state.update { it.copy(isAdding = false, error = CommentsError.LocalToastError()) }
            },
            runOnMainThread = true
        )
    } else {
        _state.update { it.copy(isAdding = false, error = CommentsError.LocalToastError()) }
    }
}
