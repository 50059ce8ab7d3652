package payments.repository

/**
 * Fetches the details of a refund from the payments API.
 */
class GetRefundDetailsCoroutine(
    private val repository: PaymentsRepositoryImpl,
    private val refundId: String
) {
    suspend operator fun invoke() = repository.api.getRefundDetails(refundId)
}
