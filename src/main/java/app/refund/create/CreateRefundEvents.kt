/*
 * Each form action is one event: objects for actions with no argument, and data classes carrying
 * the new value.
 */
package app.refund.create

/**
 * What the refund form sends to its view model.
 */
sealed interface CreateRefundEvents {
    data object DismissDialog : CreateRefundEvents
    data object Submit : CreateRefundEvents
    data object ToggleConvenienceFee : CreateRefundEvents
    data class AmountChanged(val value: String) : CreateRefundEvents
    /**
     * key and titleRes fill RefundReason.
     */
    data class ReasonSelected(val key: String, val titleRes: Int) : CreateRefundEvents
    data class DescriptionChanged(val value: String) : CreateRefundEvents
}
