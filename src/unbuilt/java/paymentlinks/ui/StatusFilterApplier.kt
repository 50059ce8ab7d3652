/*
 * Callback for a status filter choice that sets loadingState to false and saves the page context
 * with the new status.
 */
package paymentlinks.ui

import androidx.compose.runtime.MutableState
import filter.PaymentStatus
import paymentlinks.viewmodel.PageState
import paymentlinks.viewmodel.PaymentLinksListViewModel

class StatusFilterApplier(
    val loadingState: MutableState<Boolean>,
    val filterTextState: MutableState<String>,
    val filterState: PageState,
    val filterHandler: PaymentLinksListViewModel
) : (PaymentStatus, String) -> Unit {
    /**
     * Date filter and sort come from filterState and the search text from filterTextState, so only
     * the status changes; loadingState is cleared before saving.
     */
    override fun invoke(status: PaymentStatus, statusFormatted: String) {
        loadingState.value = false
        filterHandler.persistPageContext(
            status = status,
            dateFilter = filterState.dateFilter,
            sort = filterState.sort,
            searchText = filterTextState.value
        )
    }
}
