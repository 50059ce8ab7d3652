package app.payments.status

/**
 * Status of a payment as a list row's badge shows it (parsePaymentStatus).
 */
enum class PaymentStatus {
    SUCEEDED,
    REFUNDED,
    PARTIALLY_REFUNDED,
    FAILED,
    DISPUTED,
    CANCELLED,
    PENDING,
    VOIDED,
}
