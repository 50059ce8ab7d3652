/*
 * Loads payment failure categories for the chosen period into paymentFailures.
 */
package app.dashboard2

import payments.ui.RequestRunner
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun DashboardViewModel.PaymentFailuresRequest(request: DateOption) {
    try {
        RequestRunner.run(request = { dashboardRepository.getPaymentFailureCategoryChartDetails(request.value) }, onSuccess = { paymentFailures.value = DataState.Success(it) }, onError = { paymentFailures.value = DataState.Error })
        refreshCount.value++
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still stops; otherwise the generic catch below
        // would swallow it and show Error.
        throw e
    } catch (e: Exception) {
        paymentFailures.value = DataState.Error
    }
}
