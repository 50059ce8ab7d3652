/*
 * Acts as a no-argument callback that sends the current text of a shared description state as a
 * comment on one transaction, under the fixed module name payments, and then empties that state.
 */
package app.payment.ui

import androidx.compose.runtime.MutableState
import app.payments.comments.CommentsViewModel

class SubmitDescriptionAction(
    private val viewModel: CommentsViewModel,
    private val transactionId: String,
    private val descriptionState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        val text = descriptionState.value
        val moduleName = "payments"
        viewModel.addComment(
            module = moduleName,
            transactionID = transactionId,
            description = text
        )
        descriptionState.value = ""
    }
}
