/*
 * Starts loading one payment link's details. It sets ViewModelState.Loading and then launches
 * PaymentLinkDetailsAction in viewModelScope. The CoroutineScope argument is ignored, and invoke
 * returns as soon as the job is launched.
 */
package paymentlinks.ui

import androidx.lifecycle.viewModelScope
import com.zoho.payments.zplibrary.paymentlinks.viewmodel.PaymentLinkDetailsAction
import com.zoho.payments.zplibrary.paymentlinks.viewmodel.PaymentLinkDetailsViewModel
import com.zoho.payments.zplibrary.paymentlinks.viewmodel.ViewModelState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PaymentLinkDetailsLoader(
    val viewModel: PaymentLinkDetailsViewModel,
    val paymentLinkId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.updateState(ViewModelState.Loading)
        viewModel.viewModelScope.launch(block = PaymentLinkDetailsAction(viewModel, paymentLinkId, null))
    }
}
