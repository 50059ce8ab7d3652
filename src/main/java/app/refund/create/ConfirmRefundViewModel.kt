package app.refund.create

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import payments.api.PaymentApi

/**
 * Sends the confirmed refund (ConfirmRefundClick): Idle, Saving, then Success or Failed.
 */
class ConfirmRefundViewModel(
    val paymentsRepository: PaymentApi
) : ViewModel() {
    val mutableSaveState = MutableStateFlow<RefundSaveState>(RefundSaveState.Idle)
    val saveState = mutableSaveState.asStateFlow()
}
