/*
 * Callback for a date filter choice that saves the page context through the view model and then
 * sets filterTextState to false.
 */
package paymentlinks.ui

import androidx.compose.runtime.MutableState
import filter.DateFilter
import paymentlinks.viewmodel.PageState
import paymentlinks.viewmodel.PaymentLinksListViewModel

// Persists the chosen date option together with the current status, sort and search text.
class DateFilterApplier(
    val loadingState: MutableState<String>,
    val filterTextState: MutableState<Boolean>,
    val filterState: PageState,
    val filterHandler: PaymentLinksListViewModel
) : (DateFilter, String) -> Unit {
    /**
     * Only dateOption is new; status and sort come from filterState and the search text from
     * loadingState, so the other filters stay as they are.
     */
    override fun invoke(dateOption: DateFilter, dateFilter: String) {
        filterHandler.persistPageContext(
            status = filterState.status,
            dateFilter = dateOption,
            sort = filterState.sort,
            searchText = loadingState.value
        )
        // Set after persisting, so the flag changes only once the new context has gone to the view
        // model.
        filterTextState.value = false
    }
}
