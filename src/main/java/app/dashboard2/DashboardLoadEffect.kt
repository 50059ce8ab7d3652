package app.dashboard2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Each request is passed to viewModelScope separately. Summary and failures share the LAST_30_DAYS
 * filter, and recent payments and payouts take no filter. Payouts load only when refreshPayouts is
 * set. Returns the started requests, so a caller can wait for them.
 */
fun DashboardLoadEffect(
    refreshDashboard: Boolean,
    viewModel: DashboardViewModel,
    refreshPayouts: Boolean
): List<Job> {
    val jobs = mutableListOf<Job>()
    if (refreshDashboard) {
        val filter = DateOption.LAST_30_DAYS
        jobs += viewModel.viewModelScope.launch { viewModel.PaymentSummaryRequest(filter) }
        jobs += viewModel.viewModelScope.launch { viewModel.PaymentFailuresRequest(filter) }
        jobs += viewModel.viewModelScope.launch { viewModel.RecentPaymentsRequest() }
    }

    if (refreshPayouts) {
        jobs += viewModel.viewModelScope.launch { viewModel.PayoutDetailRequest() }
    }
    return jobs
}
