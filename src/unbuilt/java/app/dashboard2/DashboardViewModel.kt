package app.dashboard2

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.zoho.payments.zplibrary.dashboard.domain.model.CategoryDetail
import com.zoho.payments.zplibrary.dashboard.domain.model.Payments
import data.DashboardRepository
import model.PayoutSummary

/**
 * Each section has its own DataState, so one failed request leaves the others' results shown.
 */
class DashboardViewModel(val dashboardRepository: DashboardRepository) : ViewModel() {

    // Incremented after each request that completes
    val refreshCount = mutableIntStateOf(0)

    // Payment Failures
    val paymentFailures = mutableStateOf<DataState<List<CategoryDetail>>>(DataState.Loading)

    /**
     * Every section starts at Loading until its first request finishes.
     */
    val recentPayments = mutableStateOf<DataState<List<Payments>>>(DataState.Loading)

    /**
     * The nullable type lets Success(null) differ from Error.
     */
    val paymentSummary =
        mutableStateOf<DataState<PaymentSummaryData?>>(DataState.Loading)

    /**
     * Only this request and the recent-payments one set Loading before every call.
     */
    val payoutDetail = mutableStateOf<DataState<PayoutSummary>>(DataState.Loading)
}
