/*
 * Handles a date filter pick on the payments list. It clears the loading flag, then asks
 * PaymentsListViewModel to reload with the chosen DateFilter. Status, method, type, sort and the
 * current search text are kept from PaymentListPageContext.
 */
package app.payment.ui

import androidx.compose.runtime.MutableState
import app.payments.comments.PaymentListPageContext
import app.payments.comments.PaymentsListViewModel
import com.zoho.payments.zplibrary.base.pageContext.domain.model.filter.DateFilter

class DateFilterCallback(
    private val loading: MutableState<Boolean>,
    private val searchQuery: MutableState<String>,
    private val filterState: PaymentListPageContext,
    private val callback: PaymentsListViewModel
) : Function2<DateFilter, String, Unit> {
    override fun invoke(dateValue: DateFilter, dateFilter: String) {
        loading.value = false
        callback.updateStatus(
            filterState.selectedStatus,
            dateValue,
            filterState.paymentMethodValue,
            filterState.paymentTypeValue, filterState.sort,
            searchQuery.value
        )
    }
}
