package paymentlinks.data.repository

import com.zoho.payments.zplibrary.paymentlinks.data.network.dto.PaymentLinksListDTO
import com.zoho.payments.zplibrary.paymentlinks.domain.model.PaymentLinkObject
import config.ApiConfig
import paymentlinks.dao.PaymentLinksDao
import entity.PaymentLinkEntity
import kotlinx.coroutines.flow.Flow
import model.PaymentLink
import model.PaymentLinkItem
import network.ApiCallHelper
import org.koin.core.annotation.Factory
import pagecontext.PageContextRepository
import app.paymentlinks.remote.PaymentLinksRemoteSource
import paymentlinks.service.PaymentLinkRepository
import errors.ErrorType
import result.RepositoryResult
import result.RepositoryResult.RepositoryError
import result.RepositoryResult.RepositorySuccess
import state.PageContextState

@Factory
class PaymentLinksRepositoryImpl(
    private val apiService: PaymentLinksRemoteSource,
    private val paymentLinksDao: PaymentLinksDao,
    private val pageContextRepo: PageContextRepository

    ) : PaymentLinkRepository {
    override fun observePaymentLinks(): Flow<List<PaymentLinkItem>> {
        return paymentLinksDao.observeAllPaymentLinks()
    }

    override suspend fun updatePaymentLinkStatus(id: String): RepositoryResult<Boolean> =
        ApiCallHelper.safeApiCall(
            { apiService.updatePaymentLinkStatus(id) },
            paymentLinkHistoryEntities@ { dto ->
                val entity = if (dto.success) {
                    // The local history entry is removed only when the server reports success.
                    paymentLinksDao.deleteHistoryItem(id)
                    dto.message ?: "Payment link status updated successfully"
                } else {
                    dto.message ?: "Failed to update payment link status"
                }
                // A success result is returned even when dto.success is false, with the flag
                // carried in data.
                RepositorySuccess(data = dto.success, message = entity)
            }
        )

    override suspend fun updatePaymentLink(
        id: String,
        paymentLink: PaymentLinkObject
    ): RepositoryResult<Boolean> {
        return ApiCallHelper.safeApiCall(
            { apiService.updatePaymentLink(id, paymentLink = paymentLink) },
            paymentLinkHistoryEntities@{ dto ->
                RepositorySuccess(data = dto.isSuccess, message = dto.message)
            }
        )
    }
    
    override suspend fun createPaymentLink(paymentLink: PaymentLinkObject): RepositoryResult<Boolean> =
        ApiCallHelper.safeApiCall(
            { apiService.createPaymentLink(paymentLink) },
            paymentLinkHistoryEntities@{ dto ->
                val entity = PaymentLinkEntity(
                    accountsUrl = paymentLink.accountsUrl.orEmpty(),
                    paymentsUrl =  paymentLink.paymentsUrl.orEmpty(),
                    clientId =  paymentLink.clientId.orEmpty(),
                    apiKey =  paymentLink.apiKey.orEmpty(),
                    redirectUri =  paymentLink.redirectUri.orEmpty(),
                    accountsVersion =  paymentLink.accountsVersion.orEmpty(),
                    tokenUrl =  paymentLink.tokenUrl.orEmpty(),
                    scope=  paymentLink.scope.orEmpty(),
                    clientSecret=  paymentLink.clientSecret.orEmpty(),
                )
                // The cache insert runs for any response that reaches the mapper, whatever
                // isSuccess says. Null fields are stored as empty strings.
                paymentLinksDao.insert(entity)
                RepositorySuccess(data = dto.isSuccess, message = dto.message)
            }
        )

    override suspend fun getPaymentLinks(fromStart: Boolean): RepositoryResult<Boolean> {
       return ApiCallHelper.safeApiCall(
            {
                val response = pageContextRepo.getPageContext("PaymentLinks")
                val queryParams = mutableMapOf<String, String>()
                if (response is RepositorySuccess) {
                    val pageContext = response.data
                    if (fromStart) {
                        val hasMore = pageContext.hasMorePage
                        // A null hasMorePage counts as more pages being available. Only an
                        // explicit false stops here, with a CUSTOM error and no network request.
                        if (hasMore != null && !hasMore) {
                            ErrorType.report("no_more_pages", "No more pages to load")
                            return@safeApiCall RepositoryError(
                                ErrorType.CUSTOM
                            )
                        }
                        val currentPage = pageContext.page
                        // Asks for the page after the stored one. A stored page 2 requests "3",
                        // and a null page requests "1".
                        queryParams["page"] = (currentPage?.plus(1) ?: 1L).toString()
                    } else {
                        // When fromStart is false the request always restarts at page 1, and the
                        // mapper below replaces the cache instead of appending to it.
                        queryParams["page"] = "1"
                    }
                    queryParams["per_page"] = pageContext.perPage?.toString() ?: "25"
                    val filter = pageContext.filter
                    val sort = pageContext.sort
                    filter?.let {
                        it.filterBy?.let { dateFilter ->
                            queryParams["filter_by"] = "Date.${dateFilter.value}"
                        }
                        // The status parameter is sent only when a filter exists. Inside a filter,
                        // a missing status becomes "Status.All".
                        val statusValue = it.status?.value ?: "All"
                        queryParams["status"] = "Status.$statusValue"
                    }
                    sort?.let {
                        queryParams["sort_column"] = it.column.value
                        queryParams["sort_order"] = it.order.value
                    }
                    // Blank search text is left out so it does not narrow the results.
                    pageContext.searchText?.takeIf { !it.isBlank() }?.let { query ->
                        queryParams["search_text"] = query
                    }
                } else {
                    // These fixed defaults are used when the stored page context cannot be read.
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
                if (items == null) {
                    // A response without a list clears every cached link before the error is
                    // reported.
                    paymentLinksDao.deleteAll()
                    ErrorType.report(
                        errorType = dto.code.toString(), fallbackMessage =  dto.message)
                    return@paymentLinksDTO RepositoryError(ErrorType.CUSTOM)
                }
                // Anything other than a list of payment links is reported as a serialization error
                val paymentLinks = items as? List<ApiConfig>
                    ?: return@paymentLinksDTO RepositoryError(ErrorType.SERIALIZATION)
                val entities = paymentLinks.map { PaymentLinkEntity(it.accountsUrl, it.paymentsUrl,it.clientId,it.apiKey,
                    it.redirectUri,it.url,it.tokenUrl,it.scope,it.clientSecret) }
                if (!fromStart) {
                    // Page 1 replaces the whole cache, while later pages are inserted alongside
                    // the existing rows.
                    paymentLinksDao.replaceAllPaymentLinks(entities)
                } else {
                    paymentLinksDao.insertAll(entities)
                }
                dto.pageContext?.let { ctx ->
                    val response = pageContextRepo.getPageContext("PaymentLinks")
                    if (response is RepositorySuccess){
                        val pageContext = response.data as PageContextState
                        pageContext.setPage(ctx.page)
                        pageContext.setPerPage(ctx.perPage)
                        pageContext.setHasMorePage(ctx.hasMorePage)
                        pageContext.setTotal(ctx.total)
                        pageContext.setTotalPages(ctx.totalPages)
                        pageContextRepo.savePageContext(pageContext)
                    }
                    else pageContextRepo.resetPageContext()
                }
                // The result is true when the returned page holds no links.
                val hasMore = paymentLinks.isEmpty()
                RepositorySuccess(data = hasMore)
            }
        )
    }

    /**
     * This returns the stored entity for the id. Any exception from the lookup is turned into
     * null, the same as a missing row.
     */
    override suspend fun deletePaymentLink(id: String): PaymentLinkEntity? {
        return try {
            paymentLinksDao.getById(id)
        } catch (e: Exception) {
            null
        }
    }
    override fun getPaymentLinkHistory(): Flow<List<ApiConfig>> {
        return paymentLinksDao.observeAllPaymentLinksMapped()
    }

    override suspend fun submitPaymentLinkRequest(): RepositoryResult<Unit> =
        ApiCallHelper.executeApiCall(
            block = { apiService.submitPaymentLinkRequest() }
        )
    

    override suspend fun getPaymentLinkDetails(linkId: String): RepositoryResult<PaymentLink> =
        ApiCallHelper.safeApiCall(
            operation = { apiService.getPaymentLink(linkId) },
            mapper = { it.paymentLink }
        )

}
