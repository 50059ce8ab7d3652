/*
 * Keeps a local payment-link cache in step with the remote service and builds the list query from
 * a saved page context. Each network method hands its call and a mapper to safeApiCall, which
 * passes a remote error straight through and runs the mapper only on success. The mappers turn
 * DTOs into results, and for create, cancel and list they also write the DAO. The list path reads
 * the "PaymentLinks" page context before the request and writes it back afterwards. Flows from the
 * DAO let observers see cache changes without calling the network.
 */
package paymentlinks.data.repository

import com.zoho.payments.zplibrary.paymentlinks.data.network.dto.PaymentLinksDetailDTO
import com.zoho.payments.zplibrary.paymentlinks.data.network.dto.PaymentLinksListDTO
import com.zoho.payments.zplibrary.base.pageContext.data.database.entity.PageContextEntity
import com.zoho.payments.zplibrary.base.pageContext.domain.repository.PageContextRepository
import com.zoho.payments.zplibrary.paymentlinks.data.network.model.PaymentLinkModel
import com.zoho.payments.zplibrary.paymentlinks.domain.model.PaymentLinkObject
import paymentlinks.dao.PaymentLinksDao
import entity.PaymentLinkEntity
import kotlinx.coroutines.flow.Flow
import payments.model.PaymentLinkItem
import org.koin.core.annotation.Factory
import app.paymentlinks.remote.PaymentLinksRemoteSource
import paymentlinks.service.PaymentLinkRepository
import errors.ErrorType
import result.RepositoryResult
import result.RepositoryResult.RepositoryError
import result.RepositoryResult.RepositorySuccess
import pagecontext.PageContextState

@Factory
class PaymentLinksRepositoryImpl(
    private val apiService: PaymentLinksRemoteSource,
    private val paymentLinksDao: PaymentLinksDao,
    private val pageContextRepo: PageContextRepository

    ) : PaymentLinkRepository {
    /**
     * Reads straight from the DAO flow, so it can emit again when create, cancel or a list load
     * change the cache.
     */
    override fun observePaymentLinks(): Flow<List<PaymentLinkItem>> {
        return paymentLinksDao.observeAllPaymentLinks()
    }

    /**
     * Cancels on the server; the same id is used for the call and for the local delete.
     */
    override suspend fun updatePaymentLinkStatus(id: String): RepositoryResult<PaymentLinkModel> =
        safeApiCall(
            { apiService.cancelPaymentLink(id) },
            paymentLinkHistoryEntities@ { dto ->
                // The local history entry is removed once the server has answered; the next fetch
                // brings it back with its new status.
                paymentLinksDao.deleteById(id)
                // The delete above runs before linkOf checks the body, so it happens even when the
                // answer has no link and this returns a serialization error.
                linkOf(dto)
            }
        )

    override suspend fun updatePaymentLink(
        id: String,
        paymentLink: PaymentLinkObject
    ): RepositoryResult<PaymentLinkModel> {
        // Sends the edit and returns the server's link; the cache is not written here.
        return safeApiCall(
            { apiService.updatePaymentLink(id, paymentLink = paymentLink) },
            paymentLinkHistoryEntities@{ dto -> linkOf(dto) }
        )
    }
    
    /**
     * A create answer without a link returns a serialization error before anything is written to
     * the cache; otherwise the new link is stored and returned with the server's message.
     */
    override suspend fun createPaymentLink(paymentLink: PaymentLinkObject): RepositoryResult<PaymentLinkModel> =
        safeApiCall(
            { apiService.createPaymentLink(paymentLink) },
            paymentLinkHistoryEntities@{ dto ->
                val link = dto.paymentLinks
                    ?: return@paymentLinkHistoryEntities RepositoryError(ErrorType.SERIALIZATION)
                val entity = PaymentLinkEntity(
                    paymentLinkId = link.linkId.orEmpty(),
                    amount =  link.amount.orEmpty(),
                    amountFormatted =  link.amountFormatted.orEmpty(),
                    status =  link.status.orEmpty(),
                    statusFormatted =  link.statusFormatted.orEmpty(),
                    url =  link.linkUrl.orEmpty(),
                    date =  link.createdOn.orEmpty(),
                    receiptEmail=  link.customerEmail.orEmpty(),
                    currency=  link.currency.orEmpty(),
                    description = link.description.orEmpty(),
                )
                // The cache insert runs for any response that reaches the mapper. Null fields are
                // stored as empty strings.
                paymentLinksDao.insert(entity)
                RepositorySuccess(data = link, message = dto.message)
            }
        )

    /**
     * With fromStart true it asks for the page after the saved one and appends it; with false it
     * asks for page 1 and replaces the cache. Example: a saved page 2 with hasMorePage true sends
     * page=3, while fromStart false sends page=1 whatever is saved.
     */
    override suspend fun getPaymentLinks(fromStart: Boolean): RepositoryResult<Boolean> {
       return safeApiCall(
            {
                val response = pageContextRepo.getPageContext("PaymentLinks")
                val queryParams = mutableMapOf<String, String>()
                if (response is RepositorySuccess<PageContextEntity>) {
                    val pageContext = response.data
                    if (fromStart) {
                        val hasMore = pageContext.hasMorePage
                        // Only an explicit false stops the load; a null hasMorePage still requests
                        // a page. The message travels through ErrorType.setCustomError, not inside
                        // the RepositoryError.
                        if (hasMore != null && !hasMore) {
                            ErrorType.setCustomError("no_more_pages", "No more pages to load")
                            // Returns from the operation lambda, so safeApiCall passes this error
                            // on without calling the API or the mapper.
                            return@safeApiCall RepositoryError(
                                ErrorType.CUSTOM
                            )
                        }
                        val currentPage = pageContext.page
                        // A null saved page starts at 1; page 4 becomes 5.
                        queryParams["page"] = (currentPage?.plus(1) ?: 1L).toString()
                    } else {
                        queryParams["page"] = "1"
                    }
                    // A zero, negative or missing perPage falls back to 25; perPage 10 is sent as
                    // "10".
                    queryParams["per_page"] = pageContext.perPage?.takeIf { it > 0 }?.toString() ?: "25"
                    val filter = pageContext.filter
                    val sort = pageContext.sort
                    // status is sent only when a filter exists, defaulting to "Status.All" if that
                    // filter has no status; filter_by is added only when a date filter is set.
                    filter?.let {
                        it.filterBy?.let { dateFilter ->
                            queryParams["filter_by"] = "Date.${dateFilter.value}"
                        }
                        val statusValue = it.status?.value ?: "All"
                        queryParams["status"] = "Status.$statusValue"
                    }
                    sort?.let {
                        queryParams["sort_column"] = it.column.value
                        queryParams["sort_order"] = it.order.value
                    }
                    // Blank or whitespace-only search text is not sent.
                    pageContext.searchText?.takeIf { !it.isBlank() }?.let { query ->
                        queryParams["search_text"] = query
                    }
                } else {
                    // When the page context read does not succeed, a fixed first-page query is
                    // used, sorted by created_time with order D.
                    queryParams["page"] = "1"
                    queryParams["per_page"] = "25" // Default items per page
                    queryParams["status"] = "Status.All"
                    queryParams["sort_column"] = "created_time"
                    queryParams["sort_order"] = "D"
                }
                apiService.getPaymentLinks(queryParams)
            },
            paymentLinksDTO@{ dto: PaymentLinksListDTO ->
                val items = dto.paymentLinks
                // A list answer without items clears the whole cache and reports the server's code
                // and message as a custom error.
                if (items == null) {
                    paymentLinksDao.deleteAll()
                    ErrorType.setCustomError(
                        errorType = dto.code.toString(), fallbackMessage =  dto.message)
                    return@paymentLinksDTO RepositoryError(ErrorType.CUSTOM)
                }
                // Anything other than a list of payment links is reported as a serialization error
                val paymentLinks = items as? List<PaymentLinkModel>
                    ?: return@paymentLinksDTO RepositoryError(ErrorType.SERIALIZATION)
                // Only linkId is changed from null to empty here; the other fields go to the
                // entity as they arrive.
                val entities = paymentLinks.map { PaymentLinkEntity(it.linkId.orEmpty(), it.amount,it.amountFormatted,it.status,
                    it.statusFormatted,it.linkUrl,it.createdOn,it.customerEmail,it.currency,it.description) }
                // fromStart false is a page-1 load, so the cache is replaced; otherwise the page
                // is appended.
                if (!fromStart) {
                    paymentLinksDao.replaceAllPaymentLinks(entities)
                } else {
                    paymentLinksDao.insertAll(entities)
                }
                // The page context is saved only when the answer carries one. Only paging fields
                // are copied onto a stored context, so its saved filter, sort and search text stay
                // as they were.
                dto.pageContext?.let { ctx ->
                    val response = pageContextRepo.getPageContext("PaymentLinks")
                    if (response is RepositorySuccess){
                        val pageContext = response.data as PageContextState
                        pageContext.page = ctx.page
                        pageContext.perPage = ctx.perPage
                        pageContext.hasMorePage = ctx.hasMorePage
                        pageContext.total = ctx.total
                        pageContext.totalPages = ctx.totalPages
                        pageContextRepo.savePageContext(pageContext)
                    }
                    // None stored yet (first open): the server's page context becomes the saved one.
                    else pageContextRepo.savePageContext(ctx.apply { module = "PaymentLinks" })
                }
                // True only when the returned page held no links.
                val hasMore = paymentLinks.isEmpty()
                RepositorySuccess(data = hasMore)
            }
        )
    }

    /**
     * Only looks up the cached entity by id; nothing is removed here. Any exception from the DAO
     * becomes null.
     */
    override suspend fun deletePaymentLink(id: String): PaymentLinkEntity? {
        return try {
            paymentLinksDao.getById(id)
        } catch (e: Exception) {
            null
        }
    }
    /**
     * A DAO flow of entities, unlike observePaymentLinks, which emits PaymentLinkItem.
     */
    override fun getPaymentLinkHistory(): Flow<List<PaymentLinkEntity>> {
        return paymentLinksDao.observeAllPaymentLinksMapped()
    }

    /**
     * Fetches one link through linkOf; the cache is not touched.
     */
    override suspend fun getPaymentLinkDetails(linkId: String): RepositoryResult<PaymentLinkModel> =
        safeApiCall(
            operation = { apiService.getPaymentLink(linkId) },
            mapper = { linkOf(it) }
        )

    /** The link of a details answer; an answer without one is an error. */
    private fun linkOf(dto: PaymentLinksDetailDTO): RepositoryResult<PaymentLinkModel> =
        dto.paymentLinks?.let { RepositorySuccess(it, dto.message) } ?: RepositoryError(ErrorType.SERIALIZATION)

    /** Runs the operation and hands its data to mapper; an error is passed on as it is. */
    private suspend fun <T, R> safeApiCall(
        operation: suspend () -> RepositoryResult<T>,
        mapper: suspend (T) -> RepositoryResult<R>,
    ): RepositoryResult<R> =
        when (val result = operation()) {
            is RepositorySuccess -> mapper(result.data)
            is RepositoryError -> RepositoryError(result.error)
        }
}
