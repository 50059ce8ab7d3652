/*
 * Comment screen errors: none, a toast by string resource id, or a dialog or toast with plain
 * text.
 */
package app.payments.comments

import com.zoho.`in`.pay.R

sealed interface CommentsError {
    data object NoError : CommentsError
    data class LocalToastError(val message: Int = R.string.enter_valid_comment) : CommentsError
    data class DialogBoxError (val message: String) : CommentsError
    data class ToastError (val message: String) : CommentsError
}
