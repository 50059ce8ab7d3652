package app.payments.comments

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import payments.api.AppInfoApi

internal class CommentsViewModel(
    val commentsRepository: AppInfoApi
) : ViewModel() {

    /**
     * Internal so the action extensions in this package can update it; the UI reads uiStateFlow.
     */
    internal val _state = MutableStateFlow(CommentsUiState())
    val uiStateFlow = _state.asStateFlow()

    /**
     * Resets only the error, keeping comments and the loading flags.
     */
    fun clearError() {
        _state.update { it.copy(error = CommentsError.NoError) }
    }
}
