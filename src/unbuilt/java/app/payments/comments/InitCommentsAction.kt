package app.payments.comments

import payments.ui.RequestRunner

/**
 * Callbacks run on the main thread; neither one changes the UI state.
 */
internal suspend fun CommentsViewModel.initComments(versionId: String) {
    RequestRunner.run(
        requestAction = {
            commentsRepository.fetchAppVersion(versionId)
        },
        onSuccess = { _ ->

        },
        onError = { _, _ ->

        },
        runOnMainThread = true
    )
}
