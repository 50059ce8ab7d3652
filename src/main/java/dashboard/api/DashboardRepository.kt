package dashboard.api

import com.zoho.payments.zplibrary.dashboard.domain.model.CategoryDetail
import com.zoho.payments.zplibrary.dashboard.domain.model.Payments
import com.zoho.payments.zplibrary.dashboard.domain.model.PaymentSummaryChartDetails
import payout.PayoutSummary
import result.RepositoryResult

/**
 * The dashboard's data: payment summary chart and failure categories for a filter_by period,
 * recent payments and the payout summary.
 */
interface DashboardRepository {
    suspend fun getPaymentSummaryChartDetails(filter: String): RepositoryResult<PaymentSummaryChartDetails>

    suspend fun getRecentPayments(): RepositoryResult<List<Payments>>

    suspend fun getPaymentFailureCategoryChartDetails(filter: String): RepositoryResult<List<CategoryDetail>>

    suspend fun getPayoutSummaryDetails(): RepositoryResult<PayoutSummary>
}
