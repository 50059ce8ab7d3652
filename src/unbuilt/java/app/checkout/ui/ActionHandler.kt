/*
 * Dispatches one callback by kind. Kind 0 writes the String argument into a MutableState, kind 1
 * posts an ErrorType's message as the CheckoutViewModel save state, and any other kind requests
 * payment failures for a DateOption.
 */
package app.checkout.ui

import androidx.compose.runtime.MutableState
import app.checkout.CheckoutViewModel
import app.checkout.SaveState
import app.dashboard2.DashboardViewModel
import app.dashboard2.DateOption
import errors.ErrorType

private class ActionHandler(
    private val kind: Int,
    private val target: Any,
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        // The target and arg must have the types that the kind expects, because a mismatch throws
        // ClassCastException at the cast.
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as MutableState<String>
                state.value = arg as String
            }
            1 -> (target as CheckoutViewModel).saveStateFlow.value =
                SaveState.Error((arg as ErrorType).message)
            else ->
                (target as DashboardViewModel).getPaymentFailures(arg as DateOption)
        }
    }
}
