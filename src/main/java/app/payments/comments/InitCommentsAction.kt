/*
 * Loads a payment's comments into the shared state, replacing the list on success, where a null
 * list becomes empty, and keeping the old list on error; both paths clear isLoading.
 */
package app.payments.comments

import kotlinx.coroutines.flow.update
import payments.ui.RequestRunner

/**
 * Callbacks run on the main thread; both update the UI state.
 */
internal suspend fun CommentsViewModel.initComments(paymentId: String) {
    RequestRunner.run(
        request = {
            commentsRepository.getComments(paymentId)
        },
        onSuccess = { response ->
            _state.update { it.copy(comments = response.comments.orEmpty(), isLoading = false) }
        },
        onError = { _ ->
            _state.update { it.copy(isLoading = false) }
        },
        runOnMainThread = true
    )
}
