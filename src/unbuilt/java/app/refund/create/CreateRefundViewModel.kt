package app.refund.create

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import payments.api.PaymentApi

class CreateRefundViewModel(
    val paymentsRepository: PaymentApi
) : ViewModel() {
    private val mutableSaveState = MutableStateFlow<PaymentsLoadState>(PaymentsLoadState.LoadIdle)
    val saveState = mutableSaveState.asStateFlow()

    /**
     * Left public so refundValidationCoroutine can write it; saveState stays read-only outside.
     */
    val mutableFormState = MutableStateFlow(CreateRefundState())
    val formState = mutableFormState.asStateFlow()
}
