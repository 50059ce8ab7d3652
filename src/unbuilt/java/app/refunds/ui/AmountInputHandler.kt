/*
 * Wraps each raw amount string in CreateRefundEvent.AmountChanged and passes it on, without
 * validation.
 */
package app.refunds.ui

import app.refund.create.CreateRefundEvent

class AmountInputHandler(
    private val onAmountChanged: (CreateRefundEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) {
        onAmountChanged(CreateRefundEvent.AmountChanged(value))
    }
}
