/*
 * Sort-selection callback. It closes the sort menu, then asks the view model to reload with the
 * chosen sort. The status, date, payment method and payment type come from the page context and
 * the search text from its state, all read when the callback runs.
 */
package app.payment.ui

import androidx.compose.runtime.MutableState
import com.zoho.payments.zplibrary.base.pageContext.domain.model.sort.Sort
import app.payments.comments.PaymentListPageContext
import app.payments.comments.PaymentsListViewModel

class SortChangeListener(
    private val sortExpanded: MutableState<Boolean>,
    private val searchQuery: MutableState<String>,
    private val request: PaymentListPageContext,
    private val viewModel: PaymentsListViewModel
) : (Sort) -> Unit {
    override fun invoke(newSort: Sort) {
        sortExpanded.value = false
        // Only the sort comes from the argument, so the other filters stay as they are.
        viewModel.updateStatus(
            status = request.selectedStatus,
            dateOption = request.selectedDateOption,
            paymentMethod = request.paymentMethodValue,
            paymentType = request.paymentTypeValue,
            sort = newSort,
            searchText = searchQuery.value
        )
    }
}
