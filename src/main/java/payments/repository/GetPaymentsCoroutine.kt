/*
 * Builds the query map for a payments list request from the saved "Payments" page context, then
 * calls the payments API with it. With a stored context, includeMore decides the page. Loading
 * more asks for the page after the stored one, and a fresh load asks for page 1. Page size,
 * filter, sort and search text are copied in when present. Without a stored context, a fixed
 * default query is sent. When more pages are asked for but the context says none remain, no
 * request is made and a custom error is returned.
 */
package payments.repository

import com.zoho.payments.zplibrary.base.pageContext.domain.model.filter.Filter
import com.zoho.payments.zplibrary.base.pageContext.domain.model.sort.Sort
import com.zoho.payments.zplibrary.payments.data.network.dto.PaymentsListDTO
import errors.ErrorType
import result.RepositoryResult
import com.zoho.payments.zplibrary.base.pageContext.domain.model.filter.PaymentStatus
import com.zoho.payments.zplibrary.payments.domain.model.SortColumn
import com.zoho.payments.zplibrary.payments.domain.model.SortOrder

/**
 * Requests a page of payments using the stored page context as query parameters.
 */
class GetPaymentsCoroutine(
    private val repository: PaymentsRepositoryImpl,
    private val includeMore: Boolean
) {
    suspend operator fun invoke(): RepositoryResult<PaymentsListDTO> {
        // Retrieve persisted page context.
        val pageContextResult = repository.pageContextRepository.getPageContext("Payments")

        val queryParams = mutableMapOf<String, String>()

        if (pageContextResult is RepositoryResult.RepositorySuccess) {
            val pageContext = pageContextResult.data

            if (includeMore) {
                // Only an explicit false stops here. A null hasMorePage still lets the next page
                // be requested.
                if (pageContext.hasMorePage == false) {
                    ErrorType.setCustomError(
                        "no_more_pages",
                        "No more pages to load"
                    )

                    return RepositoryResult.RepositoryError(
                        ErrorType.CUSTOM
                    )
                }
                // A stored page of 2 requests page 3. A context with no page number requests page
                // 1.
                val nextPage = pageContext.page?.plus(1L) ?: 1L
                queryParams["page"] = nextPage.toString()
            } else {
                queryParams["page"] = "1"
            }

            val perPage = pageContext.perPage
            // A missing or 0 perPage (a context saved without paging) falls back to 25, the same size
            // used when no context is stored.
            queryParams["per_page"] = perPage?.takeIf { it > 0 }?.toString() ?: "25"

            val filter: Filter? = pageContext.filter
            val sort: Sort? = pageContext.sort

            if (filter != null) {
                // Status is sent with the Status. prefix, so a filter without a status sends
                // Status.All.
                queryParams["status"] = "Status." + (filter.status?.value ?: "All")
                queryParams["payment_method_type"] = filter.paymentMethod?.value ?: "all"
                // Payment type and filter_by are added only when set, while status and payment
                // method always get a value.
                filter.paymentType?.let { queryParams["payment_type"] = it.value }
                filter.filterBy?.let {
                    queryParams["filter_by"] = "ChargeDate." + it.value
                }
            }

            if (sort != null) {
                queryParams["sort_column"] = sort.column.value
                queryParams["sort_order"] = sort.order.value

            }

            // search text
            pageContext.searchText
                ?.takeIf { it.isNotBlank() }
                ?.let { queryParams["search_text"] = it }

        } else {
            // No stored context means page 1 of 25, all statuses, sorted by amount ascending. This
            // is the same sort GetPaymentsListCoroutine saves when it stores the first context.
            queryParams["page"] = "1"
            queryParams["per_page"] = "25"
            queryParams["status"] = "Status." + PaymentStatus.ALL.value
            queryParams["sort_column"] = SortColumn.AMOUNT.value
            queryParams["sort_order"] = SortOrder.ASCENDING.value
        }
        return repository.api.getPayments(queryParams)
    }
}
