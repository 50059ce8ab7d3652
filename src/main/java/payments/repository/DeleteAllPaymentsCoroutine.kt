/*
 * Clears every cached payment row through the repository's payments DAO.
 */
package payments.repository

/**
 * Removes all cached payments.
 */
class DeleteAllPaymentsCoroutine(
    private val repository: PaymentsRepositoryImpl
) {
    suspend operator fun invoke() {
        repository.paymentsDao.deleteAllPayments()
    }
}
