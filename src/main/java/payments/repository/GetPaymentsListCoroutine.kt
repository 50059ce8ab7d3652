package payments.repository

import com.zoho.payments.zplibrary.payments.data.network.dto.PaymentsListDTO
import com.zoho.payments.zplibrary.payments.data.database.entity.PaymentsEntity
import com.zoho.payments.zplibrary.base.pageContext.data.database.entity.PageContextEntity
import com.zoho.payments.zplibrary.base.pageContext.domain.model.sort.Sort
import com.zoho.payments.zplibrary.payments.domain.model.SortColumn
import com.zoho.payments.zplibrary.payments.domain.model.SortOrder
import errors.ErrorType
import result.RepositoryResult
import payment.PaymentListItem

/**
 * Stores a page of payments from the list response and updates the paging state.
 */
class GetPaymentsListCoroutine(
    private val repository: PaymentsRepositoryImpl,
    private val includeMore: Boolean
) {
    /**
     * Returns RepositorySuccess holding true when the page had no items, or a RepositoryError.
     */
    suspend operator fun invoke(response: PaymentsListDTO): RepositoryResult<Boolean> {

        val dao = repository.paymentsDao

        // A null payments list clears every cached row, even while loading more.
        val payments = response.payments ?: run {
            // No payments in the response: clear the cached rows and report the error.
            dao.deleteAllPayments()
            ErrorType.setCustomError(
                response.code.toString(),
                response.message
            )
            return RepositoryResult.RepositoryError(
                ErrorType.CUSTOM
            )
        }

        // Anything other than a list of items is reported as a serialization error.
        @Suppress("UNCHECKED_CAST")
        val paymentItems = payments as? List<PaymentListItem>
            ?: return RepositoryResult.RepositoryError(
                ErrorType.SERIALIZATION
            )

        // Map the response items to database entities
        val paymentListModel = paymentItems.map { payment ->
            PaymentsEntity(
                paymentId = payment.paymentId,
                customerEmail = payment.customerEmail,
                receiptEmail = payment.receiptEmail,
                phone = payment.phone,
                dateFormatted = payment.dateFormatted,
                amount = payment.amount,
                amountFormatted = payment.amountFormatted,
                status = payment.status,
                statusFormatted = payment.statusFormatted,
                paymentMethod = payment.paymentMethod,
                paymentType = payment.paymentType,
                paymentTypeFormatted = payment.paymentTypeFormatted,
                currency = payment.currency,
                balance = payment.balance
            )
        }

        // Loading more merges this page into the cached rows. A first page replaces them, so rows
        // missing from it are dropped.
        if (includeMore) {
            dao.upsertPayments(paymentListModel)
        } else {
            dao.replaceAllPayments(paymentListModel)
        }

        // The payments are already stored at this point, whether or not a page context came back.
        if (response.pageContext == null) {
            // No page_context in response, cannot update page context but we can still replace payments
        } else {
            val pageContextResult = repository.pageContextRepository.getPageContext("Payments")

            // Filter, sort and search text keep their stored values; only the paging fields below
            // are overwritten.
            if (pageContextResult is RepositoryResult.RepositorySuccess) {
                val oldPageContext = pageContextResult.data

                // Update only the paging fields from the API response.
                oldPageContext.page       = response.pageContext.page
                oldPageContext.perPage    = response.pageContext.perPage
                oldPageContext.hasMorePage = response.pageContext.hasMorePage
                oldPageContext.total      = response.pageContext.total
                oldPageContext.totalPages = response.pageContext.totalPages

                repository.pageContextRepository.savePageContext(oldPageContext)
            } else {
                // None stored yet (first open): the server's page context becomes the saved one, with the
                // default sort page 1 was asked with, so the next pages follow it.
                response.pageContext.run {
                    repository.pageContextRepository.savePageContext(PageContextEntity("Payments", page, perPage, total,
                        totalPages, hasMorePage, sort = Sort(SortColumn.AMOUNT, SortOrder.ASCENDING)))
                }
            }
        }

        // An empty page still counts as success; the caller can tell it apart by this flag.
        return RepositoryResult.RepositorySuccess(
            paymentItems.isEmpty()
        )
    }
}
