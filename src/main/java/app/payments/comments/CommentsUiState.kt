/*
 * Immutable snapshot of the comments screen, replaced through copy; error starts as NoError.
 */
package app.payments.comments

import com.zoho.payments.zplibrary.payments.data.network.model.Comments

data class CommentsUiState(
    val comments: List<Comments> = listOf(),
    val isAdding: Boolean = false,
    val isLoading: Boolean = false,
    val error: CommentsError = CommentsError.NoError,
)
