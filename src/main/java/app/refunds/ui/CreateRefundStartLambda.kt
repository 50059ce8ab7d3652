/*
 * Resets the view model's save state to LoadIdle, then launches CreateRefundRequestLambda in the
 * view model scope. invoke returns without waiting for that request.
 */
package app.refunds.ui

import androidx.lifecycle.viewModelScope
import app.refund.create.CreateRefundRequestLambda
import app.refund.create.CreateRefundViewModel
import app.refund.create.PaymentsLoadState
import com.zoho.payments.screens.refunds.navigation.RefundRoutes
import kotlinx.coroutines.launch

class CreateRefundStartLambda(
    private val viewModel: CreateRefundViewModel,
    private val refundDetail: RefundRoutes.CreateRefund
) {
    suspend fun invoke() {
        // The reset comes first, so observers see idle before the new request runs.
        viewModel.mutableSaveState.value = PaymentsLoadState.LoadIdle
        viewModel.viewModelScope.launch { CreateRefundRequestLambda(viewModel, refundDetail)() }
    }
}
