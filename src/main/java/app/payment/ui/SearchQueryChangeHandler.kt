/*
 * Handles a search text change by storing it in the shared query state. It then asks the view
 * model to refresh with the current status, date, method, type, sort and the new query.
 */
package app.payment.ui

import app.payments.comments.PaymentsListViewModel
import app.payments.comments.PaymentListPageContext
import androidx.compose.runtime.MutableState

class SearchQueryChangeHandler(
    private val viewModel: PaymentsListViewModel, private val filterState: PaymentListPageContext,
    private val queryState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        // This is written first so that the query passed below is the new text.
        queryState.value = value
        viewModel.updateStatus(
            filterState.selectedStatus, filterState.selectedDateOption,
            filterState.paymentMethodValue, filterState.paymentTypeValue,
            filterState.sort, queryState.value
        )
    }

}
