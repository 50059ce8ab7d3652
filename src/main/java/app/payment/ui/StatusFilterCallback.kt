/*
 * Handles a status pick on the payments list: it clears the loading flag and reloads the list
 * through PaymentsListViewModel.updateStatus.
 */
package app.payment.ui

import androidx.compose.runtime.MutableState
import app.payments.comments.PaymentListPageContext
import app.payments.comments.PaymentsListViewModel
import com.zoho.payments.zplibrary.base.pageContext.domain.model.filter.PaymentStatus

class StatusFilterCallback(
    private val loading: MutableState<Boolean>,
    private val searchQuery: MutableState<String>,
    private val filterState: PaymentListPageContext,
    private val callback: PaymentsListViewModel
) : Function2<PaymentStatus, String, Unit> {
    override fun invoke(status: PaymentStatus, statusFormattedValue: String) {
        loading.value = false
        // Only the status comes from the pick; the saved date option, method, type, sort and
        // search text are passed unchanged.
        callback.updateStatus(
            status, filterState.selectedDateOption,
            filterState.paymentMethodValue,
            filterState.paymentTypeValue, filterState.sort,
            searchQuery.value
        )
    }
}
