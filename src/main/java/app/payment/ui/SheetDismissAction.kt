/*
 * An invokable action that resets the payment details filter state to None when called.
 */
package app.payment.ui

import app.payments.comments.PaymentDetailsViewModel
import app.payments.comments.PaymentFilterState

class SheetDismissAction(
    private val sheetStore: PaymentDetailsViewModel,
) : () -> Unit {
    override fun invoke() {
        sheetStore.mutableFilterState.value = PaymentFilterState.None
    }
}
