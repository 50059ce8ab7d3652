/*
 * A function reference bound to a PaymentDetailsViewModel. When invoked, it resets the view
 * model's filter state to Default, but only while the UI state is a success state. In any other
 * state it does nothing.
 */
package app.payment.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import app.payments.comments.PaymentDetailsViewModel
import app.payments.comments.PaymentDetailsState
import app.payments.comments.PaymentFilterState

class ResetErrorAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {

    override fun invoke() {
        // The cast throws if the bound receiver is not a PaymentDetailsViewModel.
        val vm = receiver as PaymentDetailsViewModel
        if ((vm.uiState.value as? PaymentDetailsState.SuccessState) != null) {
            vm.filterState.value = PaymentFilterState.Default
        }
    }
}
