/*
 * Posts Loading, then fetches the given link in the view model's scope, so the fetch is cancelled
 * when that scope ends.
 */
package paymentlinks.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import viewmodel.PaymentLinkDetailsEvent.Loading
import viewmodel.PaymentLinkDetailsViewModel

class LoadPaymentLinkAction(
    private val viewModel: PaymentLinkDetailsViewModel,
    private val paymentLinkId: String
) : () -> Unit {
    override fun invoke() {
        viewModel.onEvent(Loading)
        viewModel.viewModelScope.launch {
            viewModel.fetchPaymentLink(paymentLinkId)
        }
    }
}
