package app.accounts.ui

import androidx.compose.runtime.MutableState

import app.refund.create.CreateRefundEvent

/**
 * Builds the callback that forwards the entered text and value as an event and then hides the dialog.
 */
internal fun bottomAppBarTextCallback(
    callback: (CreateRefundEvent) -> Unit,
    showDialog: MutableState<Boolean>
): (String, Int) -> Unit = { text: String, value: Int ->
    callback(CreateRefundEvent.TextSubmitted(text, value))
    showDialog.value = false
}
