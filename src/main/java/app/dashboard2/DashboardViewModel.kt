/*
 * Holds the dashboard's Compose state as DataState holders that all start as Loading, and launches
 * the requests that fill them in viewModelScope. Each request function writes its result into its
 * holder and, once RequestRunner.run returns, increments refreshCount. summaryState and chartState
 * are derived from paymentSummary, and summaryState also from payoutDetail, so both recompute
 * whenever those holders change. sendIntent hands each intent to DashboardLoadEffect.
 */
package app.dashboard2

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.payments.zplibrary.dashboard.domain.model.CategoryDetail
import com.zoho.payments.zplibrary.dashboard.domain.model.Payments
import dashboard.api.DashboardRepository
import kotlinx.coroutines.launch
import payout.PayoutSummary

class DashboardViewModel(val dashboardRepository: DashboardRepository) : ViewModel() {

    // Incremented after each request that completes
    val refreshCount = mutableIntStateOf(0)

    // Payment Failures
    val paymentFailures = mutableStateOf<DataState<List<CategoryDetail>>>(DataState.Loading)

    val recentPayments = mutableStateOf<DataState<List<Payments>>>(DataState.Loading)

    val paymentSummary =
        mutableStateOf<DataState<PaymentSummaryData?>>(DataState.Loading)

    val payoutDetail = mutableStateOf<DataState<PayoutSummary>>(DataState.Loading)

    /** The payment summary with the balance of the payout summary, once that has loaded. */
    val summaryState: State<DataState<PaymentSummaryData?>> = derivedStateOf {
        val summary = paymentSummary.value
        val payouts = payoutDetail.value
        // Example: if both are Success, a summary with currentBalance A and payouts with
        // currentBalance B give Success of a copy holding B. Null summary data stays
        // Success(null). Otherwise the summary passes through unchanged, even after a payout
        // error.
        if (summary is DataState.Success && payouts is DataState.Success) {
            DataState.Success(summary.data?.copy(currentBalance = payouts.data.currentBalance))
        } else summary
    }
    /**
     * These return the same object as the mutable holder, exposed as read-only State.
     */
    val recentPaymentsState: State<DataState<List<Payments>>> get() = recentPayments
    val payoutsState: State<DataState<PayoutSummary>> get() = payoutDetail

    /** The chart's points of the payment summary; a summary without data gives no points. */
    val chartState: State<DataState<TransactionChartData>> = derivedStateOf {
        // Loading and Error pass through unchanged. Success with null data becomes a chart built
        // from an empty point list and two nulls.
        when (val summary = paymentSummary.value) {
            DataState.Loading -> DataState.Loading
            DataState.Error -> DataState.Error
            is DataState.Success -> DataState.Success(summary.data?.chartData ?: TransactionChartData(emptyList(), null, null))
        }
    }

    fun sendIntent(intent: DashboardIntent) {
        when (intent) {
            DashboardIntent.LoadPayment -> DashboardLoadEffect(true, this, false)
            DashboardIntent.LoadPayout -> DashboardLoadEffect(false, this, true)
        }
    }

    fun onPeriodSelected(option: DateOption) {
        // No Loading is set first, so the previous summary stays shown until the result arrives.
        viewModelScope.launch { PaymentSummaryRequest(option) }
    }

    fun getPaymentFailures(option: DateOption) {
        viewModelScope.launch { PaymentFailuresRequest(option) }
    }

    fun refreshRecentPayments() {
        viewModelScope.launch { RecentPaymentsRequest() }
    }
}
