package paymentlinks.viewmodel

import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.base.pageContext.domain.model.filter.DateFilter
import com.zoho.payments.zplibrary.base.pageContext.domain.model.filter.PaymentStatus
import com.zoho.payments.zplibrary.base.pageContext.domain.model.sort.Sort
import errors.ErrorType

/** The list's filter, sort and search as saved in the "PaymentLinks" page context, with their labels. */
data class PageState(
    val selectedStatus: PaymentStatus = PaymentStatus.ALL,
    val statusLabel: Int = R.string.status_all,
    val dateFilter: DateFilter? = null,
    val dateFilterLabel: Int = R.string.select_period,
    val sort: Sort? = null,
    val searchText: String = "",
)

/** Saving the page context: idle, saving, or failed with the error's name. */
sealed class StatusState {
    object Idle : StatusState()
    object Loading : StatusState()
    data class Error(val message: String) : StatusState()
}

/** The statuses a payment link can be filtered by, with their labels. */
val paymentLinkStatusLabels: Map<PaymentStatus, Int> = linkedMapOf(
    PaymentStatus.ALL to R.string.status_all,
    PaymentStatus.CANCELED to R.string.status_canceled,
)

private val periodLabels = linkedMapOf(
    "ThisMonth" to R.string.date_option_this_month,
    "PreviousMonth" to R.string.date_option_previous_month,
    "ThisYear" to R.string.date_option_this_year,
    "PreviousYear" to R.string.date_option_previous_year,
)

/** The periods the list can be filtered by (matched by their value), with their labels. */
val dateFilterLabels: Map<DateFilter, Int> =
    DateFilter.entries.mapNotNull { filter -> periodLabels[filter.value]?.let { filter to it } }.toMap()

/** A fetch ended: the loader stops and any shown error is cleared. */
class FetchSuccessHandler(private val viewModel: PaymentLinksListViewModel) : (Boolean) -> Unit {
    override fun invoke(isEmpty: Boolean) {
        viewModel.onFetchDone(null)
    }
}

/** A fetch failed: the loader stops and, with no rows to show, the error's message is shown. */
class FetchErrorHandler(private val viewModel: PaymentLinksListViewModel) : (ErrorType) -> Unit {
    override fun invoke(error: ErrorType) {
        viewModel.onFetchDone(error.message)
    }
}
