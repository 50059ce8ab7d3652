/*
 * Holds the comments screen state in one MutableStateFlow that the addComment and initComments
 * extensions update, and exposes it read-only as uiStateFlow. The addComment member launches its
 * work in viewModelScope, while initCommentsAction suspends and must be called from a coroutine.
 */
package app.payments.comments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import payments.api.AppInfoApi

class CommentsViewModel(
    val commentsRepository: AppInfoApi
) : ViewModel() {

    internal val _state = MutableStateFlow(CommentsUiState())
    val uiStateFlow = _state.asStateFlow()
    internal val state get() = _state

    suspend fun initCommentsAction(paymentId: String) = initComments(paymentId)

    /** Posts the text as a comment of the record (module "payments"). */
    fun addComment(module: String, transactionID: String, description: String) {
        // Two arguments select the addComment extension, not this three-argument member.
        viewModelScope.launch { addComment(description, transactionID) }
    }

    fun clearError() {
        _state.update { it.copy(error = CommentsError.NoError) }
    }
}
