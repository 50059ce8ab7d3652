package payments.model

/**
 * Id and status of one cached row, in stored order.
 */
data class PaymentLinkItem(
    val id: String,
    val status: String
)
