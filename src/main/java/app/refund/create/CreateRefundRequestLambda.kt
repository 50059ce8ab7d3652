package app.refund.create

import com.zoho.payments.screens.refunds.navigation.RefundRoutes
import kotlinx.coroutines.flow.update
import payments.ui.RequestRunner

/**
 * Loads the refundable balance of the route's payment. The form starts with the payment's amount,
 * its charges as the convenience fee, and the balance as the most that can be refunded.
 */
class CreateRefundRequestLambda(
    private val viewModel: CreateRefundViewModel,
    private val refundDetail: RefundRoutes.CreateRefund
) {
    suspend operator fun invoke() {
        RequestRunner.run(
            request = { viewModel.paymentsRepository.fetchRefundBalance(refundDetail.paymentId) },
            onSuccess = { response ->
                val balance = response.balanceData?.currentBalance
                if (balance == null) {
                    viewModel.mutableSaveState.value = PaymentsLoadState.Loaded(response.message)
                } else {
                    viewModel.mutableFormState.update {
                        it.copy(
                            paymentId = refundDetail.paymentId,
                            maxBalance = balance.toDoubleOrNull() ?: 0.0,
                            refundAmount = RefundAmount(refundDetail.amount ?: ""),
                            convenienceFee = refundDetail.totalCharges?.toString()
                        )
                    }
                    viewModel.mutableSaveState.value = PaymentsLoadState.Success(response)
                }
            },
            onError = SessionHandler(viewModel)
        )
    }
}
