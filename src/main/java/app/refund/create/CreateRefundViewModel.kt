/*
 * Holds the refund screen's save status and form state as state flows whose mutable sources stay
 * public, so helpers such as refundValidationCoroutine write them directly. Loading runs a start
 * routine in viewModelScope, and each event goes to a newly built handler.
 */
package app.refund.create

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.refunds.ui.CreateRefundEventHandler
import app.refunds.ui.CreateRefundStartLambda
import com.zoho.payments.screens.refunds.navigation.RefundRoutes
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import payments.api.PaymentApi

class CreateRefundViewModel(
    val paymentsRepository: PaymentApi
) : ViewModel() {
    val mutableSaveState = MutableStateFlow<PaymentsLoadState>(PaymentsLoadState.LoadIdle)
    val saveState = mutableSaveState.asStateFlow()
    /**
     * apiState is the same flow as saveState, returned through a getter.
     */
    val apiState get() = saveState

    val mutableFormState = MutableStateFlow(CreateRefundState())
    val formState = mutableFormState.asStateFlow()

    /** Loads what the route's payment can still be refunded and starts the form from the route. */
    fun load(route: RefundRoutes.CreateRefund) {
        viewModelScope.launch { CreateRefundStartLambda(this@CreateRefundViewModel, route).invoke() }
    }

    fun createRefundEvents(event: CreateRefundEvents) = CreateRefundEventHandler(this).invoke(event)
}
