/*
 * Invoking the click sets ConfirmRefundViewModel's save state to Saving. It then passes
 * RequestRunner the refund request, with RefundResponseHandler as onSuccess and
 * PaymentStatusHandler as onError, each given the view model.
 */
package app.refund.create

import androidx.lifecycle.viewModelScope
import com.zoho.payments.screens.refunds.navigation.RefundRoutes
import com.zoho.payments.zplibrary.payments.domain.model.RefundObject
import kotlinx.coroutines.launch
import payments.ui.RequestRunner

/**
 * "Initiate refund": sends the route's refund of the payment, as initiated by the merchant.
 */
class ConfirmRefundClick(
    private val viewModel: ConfirmRefundViewModel,
    private val refundDetail: RefundRoutes.ConfirmRefundScreen
) : () -> Unit {
    override fun invoke() {
        // This is set before the launch, so the state reads Saving from the moment of the click,
        // before the coroutine starts.
        viewModel.mutableSaveState.value = RefundSaveState.Saving
        // viewModelScope ties the request to the view model, so clearing the view model cancels
        // it.
        viewModel.viewModelScope.launch {
            RequestRunner.run(
                request = {
                    viewModel.paymentsRepository.requestRefund(
                        refundDetail.paymentId,
                        RefundObject(refundDetail.amount, refundDetail.reason, "initiated_by_merchant", refundDetail.description)
                    )
                },
                onSuccess = RefundResponseHandler(viewModel),
                onError = PaymentStatusHandler(viewModel)
            )
        }
    }
}
