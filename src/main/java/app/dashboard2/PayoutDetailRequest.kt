/*
 * Fills payoutDetail from the payout summary request.
 */
package app.dashboard2

import payments.ui.RequestRunner

internal suspend fun DashboardViewModel.PayoutDetailRequest() {
    // While Loading, summaryState shows the summary without the payout balance.
    payoutDetail.value = DataState.Loading
    RequestRunner.run(request = { dashboardRepository.getPayoutSummaryDetails() }, onSuccess = { payoutDetail.value = DataState.Success(it) }, onError = { payoutDetail.value = DataState.Error })
    refreshCount.value++
}
