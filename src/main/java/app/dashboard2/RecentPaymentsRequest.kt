/*
 * Reloads recent payments, showing Loading until the request resolves.
 */
package app.dashboard2

import payments.ui.RequestRunner
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun DashboardViewModel.RecentPaymentsRequest() {
    recentPayments.value = DataState.Loading
    try {
        RequestRunner.run(request = { dashboardRepository.getRecentPayments() }, onSuccess = { recentPayments.value = DataState.Success(it) }, onError = { recentPayments.value = DataState.Error })
        // Skipped when an exception reaches the catch blocks, so refreshCount counts only runs
        // that returned.
        refreshCount.value++
    } catch (e: CancellationException) {
        // Rethrown so that cancellation stops the coroutine instead of ending up as Error.
        throw e
    } catch (e: Exception) {
        recentPayments.value = DataState.Error
    }
}
