package dashboard.repository

import app.api.DashboardApiService
import app.dashboard.DashboardRepository
import network.ApiCallHelper

import org.koin.core.annotation.Factory

/**
 * Koin builds a new instance for each request.
 */
@Factory
class DashboardRepositoryImpl(
    @JvmField val apiService: DashboardApiService
) : DashboardRepository {

    /**
     * Each call returns the response unchanged. filter is sent as the only "filter_by" entry.
     */
    override suspend fun getPaymentSummaryChartDetails(
        filter: String
    ) = ApiCallHelper.call(
        { apiService.fetchPaymentSummary(linkedMapOf("filter_by" to filter)) },
        { response -> response }
    )

    override suspend fun getRecentPayments() = ApiCallHelper.call(
        { apiService.fetchRecentPayments() },
        { response -> response }
    )

    override suspend fun getPaymentFailureCategoryChartDetails(
        filter: String
    ) = ApiCallHelper.call(
        { apiService.fetchPaymentFailureCategory(linkedMapOf("filter_by" to filter)) },
        { response -> response }
    )

    override suspend fun getPayoutSummaryDetails() = ApiCallHelper.call(
        { apiService.fetchPayoutSummary() },
        { response -> response }
    )
}
