/*
 * Checks the amount and reason rules, then writes either the flagged form or a confirmed request
 * into mutableFormState. The checks read viewModel.formState, while the request comes from the
 * formData argument, so the two agree only when the caller passes the current state.
 */
package app.refund.create

import com.zoho.`in`.pay.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// Validates the refund form off the main thread, then either publishes the form errors or stores the refund request.
internal suspend fun refundValidationCoroutine(
    viewModel: CreateRefundViewModel,
    formData: CreateRefundState
) {
    // The checks run on Dispatchers.Default and yield a FormValidation, and state is written only
    // after control returns to the caller's context.
    val validate = withContext(Dispatchers.Default) {
        val formState = viewModel.formState.value
        val formAmount: Double? = formState.refundAmount.amount.toDoubleOrNull()
        var hasError = false
        var description = formState.description
        // A null amount covers empty or non-numeric text, such as "" or "abc", and zero or
        // negative amounts are also rejected.
        val showDialogBoxState = if (formAmount == null || formAmount <= 0.00) {
            hasError = true
            DialogBoxState(showDialogBox = true, message = R.string.enter_valid_amount)
        } else {
            // The limit is strict, so with maxBalance 500.0 the amount "500" passes and "600"
            // raises the balance dialog; otherwise the existing dialog is kept.
            if (formAmount > formState.maxBalance) {
                hasError = true
                DialogBoxState(showDialogBox = true, message = R.string.refund_balance_exceeded)
            } else
                formState.dialog
        }
        // A reason key of "others" needs description text, and whitespace-only text counts as
        // blank.
        if (formState.reason.key == "others" && description.text.isBlank()) {
            hasError = true
            description = description.copy(errorMessage = R.string.reason_description_for_refund, isError = true)
        }
        val validatedState = formState.copy(description = description, dialog = showDialogBoxState)
        if (hasError)
            FormValidation.Invalid(validatedState)
        else
            FormValidation.Valid
    }
    when (validate) {
        is FormValidation.Invalid -> {
            viewModel.mutableFormState.value = validate.formData
        }

        is FormValidation.Valid -> {
            // update copies the latest state and sets only confirmedRequest, and a null paymentId
            // or reason key becomes an empty string.
            viewModel.mutableFormState.update { previousState ->
                previousState.copy(
                    confirmedRequest = RefundRequest(
                        paymentID = formData.paymentId ?: "",
                        amount = formData.refundAmount.amount,
                        reason = formData.reason.key ?: "",
                        description = formData.description.text
                    )
                )
            }
        }
    }
}
