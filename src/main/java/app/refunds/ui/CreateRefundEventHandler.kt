/*
 * Turns each CreateRefundEvents into a change to viewModel.mutableFormState by copying the form
 * with one field replaced. Each change reads the current value, builds a copy and retries
 * compareAndSet until no other write slipped in between, so concurrent events do not overwrite
 * each other. Submit instead takes a snapshot of the form and launches refundValidationCoroutine
 * in the view model's scope.
 */
package app.refunds.ui

import androidx.lifecycle.viewModelScope
import app.refund.create.CreateRefundEvents
import app.refund.create.CreateRefundViewModel
import app.refund.create.DialogBoxState
import app.refund.create.RefundReason
import app.refund.create.refundValidationCoroutine
import kotlinx.coroutines.launch

class CreateRefundEventHandler(
    private val viewModel: CreateRefundViewModel
) : (CreateRefundEvents) -> Unit {
    override fun invoke(event: CreateRefundEvents) {
        val formState = viewModel.mutableFormState
        when (event) {
            is CreateRefundEvents.AmountChanged -> {
                val value = event.value
                // If another event writes formState between the read and compareAndSet, the swap
                // fails and the copy is rebuilt from the newer value. For example, an amount edit
                // racing a fee toggle keeps both changes.
                while (true) {
                    val oldValue = formState.value
                    val newValue = oldValue.copy(refundAmount = oldValue.refundAmount.copy(amount = value))
                    if (formState.compareAndSet(oldValue, newValue)) {
                        break
                    }
                }
            }
            is CreateRefundEvents.ReasonSelected -> {
                while (true) {
                    val oldValue = formState.value
                    val newValue = oldValue.copy(reason = RefundReason(event.key, event.titleRes))
                    if (formState.compareAndSet(oldValue, newValue)) {
                        break
                    }
                }
            }
            is CreateRefundEvents.DescriptionChanged -> {
                while (true) {
                    val oldValue = formState.value
                    val newValue = oldValue.copy(description = oldValue.description.copy(text = event.value))
                    if (formState.compareAndSet(oldValue, newValue)) {
                        break
                    }
                }
            }
            CreateRefundEvents.ToggleConvenienceFee -> {
                while (true) {
                    val oldValue = formState.value
                    // This new value depends on the old one, so the retry is essential. Swapping
                    // in a copy built from a stale read would flip the flag the wrong way.
                    val newValue = oldValue.copy(isConvenienceFeeSelected = !oldValue.isConvenienceFeeSelected)
                    if (formState.compareAndSet(oldValue, newValue)) {
                        break
                    }
                }
            }
            CreateRefundEvents.DismissDialog -> {
                while (true) {
                    val oldValue = formState.value
                    // Hides the dialog and clears its content in one write.
                    val newValue = oldValue.copy(dialog = DialogBoxState(false, null))
                    if (formState.compareAndSet(oldValue, newValue)) {
                        break
                    }
                }
            }
            CreateRefundEvents.Submit -> {
                // The snapshot is taken before the launch, so validation works on the form as it
                // was at submission, not on later edits.
                val value = formState.value
                viewModel.viewModelScope.launch { refundValidationCoroutine(viewModel, value) }
            }
        }
    }
}
