/*
 * Handles a payment type pick on the payments list. It clears the loading flag, then reloads
 * through updateStatus with the first argument as the payment type. Status, date, method, sort and
 * search text stay as they are.
 */
package app.payment.ui

import androidx.compose.runtime.MutableState
import app.payments.comments.PaymentListPageContext
import app.payments.comments.PaymentsListViewModel

class PaymentMethodCallback(
    private val loading: MutableState<Boolean>,
    private val searchQuery: MutableState<String>,
    private val filterState: PaymentListPageContext,
    private val callback: PaymentsListViewModel
) : Function2<String, String, Unit> {
    override fun invoke(paymentType: String, method: String) {
        loading.value = false
        callback.updateStatus(
            filterState.selectedStatus,
            filterState.selectedDateOption,
            filterState.paymentMethodValue,
            paymentType, filterState.sort,
            searchQuery.value
        )
    }
}
