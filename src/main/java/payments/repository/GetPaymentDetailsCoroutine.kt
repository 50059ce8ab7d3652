package payments.repository

/**
 * Fetches the details of a payment from the payments API.
 */
class GetPaymentDetailsCoroutine(
    private val repository: PaymentsRepositoryImpl,
    private val paymentId: String
) {
    /**
     * Returns the raw API response; nothing is written to the cache here.
     */
    suspend operator fun invoke() = repository.api.getPaymentDetails(paymentId)
}
