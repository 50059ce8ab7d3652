/*
 * Applies a chosen sort by persisting it together with the stored status and date filters and the
 * current search text, so those filters are kept.
 */
package paymentlinks.ui

import androidx.compose.runtime.MutableState
import com.zoho.payments.zplibrary.base.pageContext.domain.model.sort.Sort
import paymentlinks.viewmodel.PaymentLinksListViewModel
import viewmodel.PersistedPageState

class SortSelectionHandler(
    private val loadingState: MutableState<Boolean>,
    private val queryState: MutableState<String>,
    private val sortState: PersistedPageState,
    private val sortHandler: PaymentLinksListViewModel
) : (Sort) -> Unit {
    override fun invoke(p1: Sort) {
        loadingState.value = false
        // The query is read when the call is made, so the latest typed text is saved with the
        // sort.
        sortHandler.persistPageContext(
            paymentStatus = sortState.paymentStatus,
            dateFilter = sortState.dateFilter,
            sort = p1,
            searchQuery = queryState.value
        )
    }
}
