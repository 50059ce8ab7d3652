/*
 * Loads the period's summary and stores it as PaymentSummaryData after converting the response.
 */
package app.dashboard2

import payments.ui.RequestRunner
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun DashboardViewModel.PaymentSummaryRequest(request: DateOption) {
    try {
        RequestRunner.run(request = { dashboardRepository.getPaymentSummaryChartDetails(request.value) }, onSuccess = { paymentSummary.value = DataState.Success(it.toPaymentSummaryData()) }, onError = { paymentSummary.value = DataState.Error })
        refreshCount.value++
    } catch (e: CancellationException) {
        // Rethrown so cancellation is not turned into Error by the catch below, which also skips
        // refreshCount.
        throw e
    } catch (e: Exception) {
        paymentSummary.value = DataState.Error
    }
}
