package payments.repository

import com.zoho.payments.zplibrary.payments.domain.model.RefundObject

/**
 * Creates a refund for a payment through the payments API.
 */
class CreateRefundCoroutine(
    private val repository: PaymentsRepositoryImpl,
    private val paymentId: String,
    private val refund: RefundObject
) {
    /**
     * Returns the API result as is; nothing is cached for refunds.
     */
    suspend operator fun invoke() = repository.api.createRefund(paymentId, refund)
}
