package paymentlinks.ui

import androidx.compose.runtime.MutableState
import paymentlinks.viewmodel.PageContextParams
import paymentlinks.viewmodel.PaymentLinksListViewModel

class SearchQueryHandler(
    val searchHandler: PaymentLinksListViewModel,
    val sortParams: PageContextParams, private val queryState: MutableState<kotlin.String>
) : Function1<kotlin.String, Unit> {

    override fun invoke(query: kotlin.String) {
        // The query is stored first, so the persisted page context carries the new text along with
        // the current filters and sort.
        queryState.value = query
        sortParams.let {

            searchHandler.persistPageContext(
                it.statusFilter,
                it.dateFilter,
                it.sort,
                queryState.value
            )
        }
    }
}
