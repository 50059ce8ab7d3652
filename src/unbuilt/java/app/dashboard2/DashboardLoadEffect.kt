package app.dashboard2

import androidx.lifecycle.viewModelScope

/**
 * Each request is passed to viewModelScope separately. Summary and failures share the LAST_30_DAYS
 * filter, and recent payments and payouts take no filter. Payouts load only when refreshPayouts is
 * set.
 */
fun DashboardLoadEffect(
    refreshDashboard: Boolean,
    viewModel: DashboardViewModel,
    refreshPayouts: Boolean
) {
    if (refreshDashboard) {
        val filter = DateOption.LAST_30_DAYS
        qk.q_2.d(
            viewModel.viewModelScope,
            null,
            null,
            PaymentSummaryRequest(viewModel, filter, null),
            3
        )
        qk.q_2.d(
            viewModel.viewModelScope,
            null,
            null,
            PaymentFailuresRequest(viewModel, filter, null),
            3
        )
        qk.q_2.d(
            viewModel.viewModelScope,
            null,
            null,
            RecentPaymentsRequest(viewModel, null),
            3
        )
    }

    if (refreshPayouts) {
        qk.q_2.d(
            viewModel.viewModelScope,
            null,
            null,
            PayoutDetailRequest(viewModel, null),
            3
        )
    }
}
