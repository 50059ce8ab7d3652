/*
 * Serves as one callback for two jobs. Kind 0 stores the String argument in the target state. Any
 * other kind turns an ErrorType into AddressListState.Error carrying its message and passes that
 * to addressListState.k with null as the first argument.
 */
package app.checkout.ui

import androidx.compose.runtime.MutableState
import app.checkout.AddressListState
import app.checkout.CheckoutViewModel
import errors.ErrorType

class StateUpdateHandler(
    val kind: Int,
    val target: Any?,
) : Function1<Any?, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any = when (kind) {
            0 -> {
                val state = target as MutableState<String>
                val value = p1 as String
                state.value = value
                Unit
            }
            else -> {
                val viewModel = target as CheckoutViewModel
                // The argument must be an ErrorType; anything else throws ClassCastException.
                val error = p1 as ErrorType
                val addressListState = viewModel.addressListState
                val `value` = AddressListState.Error(error.message)
                addressListState.k(null, `value`)
                Unit
            }
        }
}
