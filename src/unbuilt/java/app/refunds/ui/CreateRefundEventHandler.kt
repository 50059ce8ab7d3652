package app.refunds.ui

import android.icu.text.DecimalFormat
import android.icu.text.NumberFormat
import androidx.lifecycle.viewModelScope
import app.refund.create.CreateRefundEvent
import app.refund.create.CreateRefundViewModel
import app.refund.create.DialogBoxState
import app.refund.create.RefundAmount
import app.refund.create.RefundValidationCoroutine
import kotlinx.coroutines.launch

/**
 * Applies each form event to the view model's form state. Every update is a compare-and-set retry
 * loop. A write that lands between the read and the set forces a recompute from the newer value,
 * so no update is lost.
 */
class CreateRefundEventHandler(
    private val viewModel: CreateRefundViewModel
) : (CreateRefundEvent) -> Unit {
    override fun invoke(event: CreateRefundEvent) {
        val formState = viewModel.mutableFormState
        when (event) {
            is CreateRefundEvent.AmountChanged -> {
                val value = event.value
                while (true) {
                    val oldValue = formState.value
                    val newValue = oldValue.copy(amountField = oldValue.amountField.withValue(value))
                    if (formState.compareAndSet(oldValue, newValue)) {
                        break
                    }
                }
            }
            is CreateRefundEvent.AmountFormatChanged -> {
                val value = event.value
                val decimals = event.decimals
                while (true) {
                    val oldValue = formState.value
                    val formattedValue = oldValue.refundAmount.textFormattedValue
                    // Keeps the current text formatted value and replaces the rest of the refund
                    // amount with the event's value and decimals.
                    val newValue = oldValue.copy(refundAmount = RefundAmount(decimals, formattedValue, value, false, null))
                    if (formState.compareAndSet(oldValue, newValue)) {
                        break
                    }
                }
            }
            is CreateRefundEvent.ReasonChanged -> {
                val value = event.value
                while (true) {
                    val oldValue = formState.value
                    val newValue = oldValue.copy(reasonField = oldValue.reasonField.withValue(value))
                    if (formState.compareAndSet(oldValue, newValue)) {
                        break
                    }
                }
            }
            is CreateRefundEvent.ClearError -> {
                while (true) {
                    val oldValue = formState.value
                    val newValue = oldValue.copy(dialogBox = DialogBoxState(false, null))
                    if (formState.compareAndSet(oldValue, newValue)) {
                        break
                    }
                }
            }
            // Flips the sign and shifts the amount by the adjustment, with null counted as 0.0.
            // For example, amount 10 with adjustment 2.5 while not negative becomes "12.50" and is
            // now negative. An amount that yields no number becomes 0.0, which "#.00" prints as
            // ".00" because it drops the leading zero.
            CreateRefundEvent.ToggleSign -> {
                while (true) {
                    val oldValue = formState.value
                    val adjustment = oldValue.adjustment
                    val isNegative = oldValue.isNegative
                    val newSign = !isNegative
                    val format: NumberFormat = DecimalFormat("#.00")
                    val num = nk.t_2.g(oldValue.amountField.value)
                    val d = num?.toDouble()
                    val result = if (d != null) {
                        if (!isNegative) d + (adjustment ?: 0.0) else d - (adjustment ?: 0.0)
                    } else 0.0
                    val str = format.format(result)
                    val newValue = oldValue.copy(amountField = oldValue.amountField.withValue(str), isNegative = newSign)
                    if (formState.compareAndSet(oldValue, newValue)) {
                        break
                    }
                }
            }
            CreateRefundEvent.Submit -> {
                // Validation runs on the state as it is now, so edits made after Submit do not
                // reach it.
                val value = formState.value
                val refundValidationCoroutine = RefundValidationCoroutine(viewModel, value)
                viewModel.viewModelScope.launch(block = refundValidationCoroutine)
            }
        }
    }
}
