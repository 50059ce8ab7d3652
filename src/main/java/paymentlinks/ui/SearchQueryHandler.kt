/*
 * Acts as a search callback: each query is written into queryState and then persisted with the
 * page's current status, date filter and sort.
 */
package paymentlinks.ui

import androidx.compose.runtime.MutableState
import paymentlinks.viewmodel.PageState
import paymentlinks.viewmodel.PaymentLinksListViewModel

class SearchQueryHandler(
    val searchHandler: PaymentLinksListViewModel,
    val sortParams: PageState, private val queryState: MutableState<kotlin.String>
) : Function1<kotlin.String, Unit> {

    override fun invoke(query: kotlin.String) {
        // Written first, so the persistPageContext call below reads the new query.
        queryState.value = query
        sortParams.let {

            searchHandler.persistPageContext(
                it.selectedStatus,
                it.dateFilter,
                it.sort,
                queryState.value
            )
        }
    }
}
