package dashboard.repository

import app.dashboard.DashboardRepository as DashboardApiService
import com.zoho.payments.zplibrary.common.data.dto.BaseServerResponse
import dashboard.api.DashboardRepository
import errors.ErrorType
import network.ApiCallHelper
import result.RepositoryResult
import result.RepositoryResult.RepositoryError
import result.RepositoryResult.RepositorySuccess

import org.koin.core.annotation.Factory

/**
 * Koin builds a new instance for each request.
 */
@Factory
class DashboardRepositoryImpl(
    @JvmField val apiService: DashboardApiService
) : DashboardRepository {

    /**
     * filter is sent as the only "filter_by" entry. A response without its data becomes a CUSTOM
     * error carrying the server's code and message.
     */
    override suspend fun getPaymentSummaryChartDetails(
        filter: String
    ) = ApiCallHelper.call(
        { apiService.fetchPaymentSummary(linkedMapOf("filter_by" to filter)) },
        { response -> response.paymentSummaryChartDetails.orCustomError(response) }
    ).flatten()

    override suspend fun getRecentPayments() = ApiCallHelper.call(
        { apiService.fetchRecentPayments() },
        { response -> response.paymentsList.orCustomError(response) }
    ).flatten()

    override suspend fun getPaymentFailureCategoryChartDetails(
        filter: String
    ) = ApiCallHelper.call(
        { apiService.fetchPaymentFailureCategory(linkedMapOf("filter_by" to filter)) },
        { response -> response.categoryList.orCustomError(response) }
    ).flatten()

    // The whole response is the summary; no field of it is checked.
    override suspend fun getPayoutSummaryDetails() = ApiCallHelper.call(
        { apiService.fetchPayoutSummary() },
        { response -> RepositorySuccess(response) }
    ).flatten()

    private fun <T> T?.orCustomError(response: BaseServerResponse): RepositoryResult<T> {
        if (this == null) {
            // The code is stored as text, e.g. code 5 becomes "5".
            ErrorType.setCustomError(response.code.toString(), response.message)
            return RepositoryError(ErrorType.CUSTOM)
        }
        return RepositorySuccess(this)
    }

    private fun <T> RepositoryResult<RepositoryResult<T>>.flatten(): RepositoryResult<T> = when (this) {
        is RepositorySuccess -> data
        is RepositoryError -> RepositoryError(error)
    }
}
