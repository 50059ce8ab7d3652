/*
 * Validates and submits an email receipt request when invoked as a click callback. With a refund
 * id it sends without an address. Otherwise it splits the input on commas, rejects blank input or
 * any bad entry, and writes the error text and flag into the shared states. Only when every entry
 * passes does it ask the view model to send.
 */
package app.payment.ui

import android.content.Context
import android.util.Patterns
import androidx.compose.runtime.MutableState
import app.payments.comments.EmailReceiptViewModel
import com.zoho.`in`.pay.R

class SendReceiptAction(
    private val refundId: String?,
    private val viewModel: EmailReceiptViewModel,
    private val module: String,
    private val transactionId: String,
    private val emailInput: MutableState<String>,
    private val isInvalid: MutableState<Boolean>,
    private val errorMessage: MutableState<String>,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // Any non-null refundId, even an empty one, takes this path and skips the input checks.
        if (refundId != null) {
            viewModel.sendEmailReceipt(null, module, transactionId)
        } else {
            val emailList = emailInput.value.split(",")
            val isBlankEmail = emailInput.value.isBlank()
            if (isBlankEmail) {
                isInvalid.value = true
                errorMessage.value = context.getString(R.string.enter_valid_email_address)
            } else {
                // Blank entries (e.g. from a trailing comma) are skipped
                emailList.forEach { email ->
                    if (email.isNotBlank() && !Patterns.EMAIL_ADDRESS.matcher(
                            email.trim()
                        ).matches()
                    ) {
                        // The size also counts blank pieces, so "bad," splits into ["bad", ""] and
                        // gets the plural message.
                        if (emailList.size > 1) {
                            errorMessage.value =
                                context.getString(R.string.check_all_email_address_are_valid)
                        } else {
                            errorMessage.value =
                                context.getString(R.string.enter_valid_email_address)
                        }

                        isInvalid.value = true
                        // Leaves invoke at the first bad entry, so later entries go unchecked and
                        // nothing is sent.
                        return
                    }
                }
                // The whole input string is passed as typed, not the split or trimmed entries.
                viewModel.sendEmailReceipt(emailInput.value, module, transactionId)
                isInvalid.value = false
            }
        }
    }
}
