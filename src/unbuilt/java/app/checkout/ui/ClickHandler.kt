/*
 * Serves as one callback type whose behaviour depends on kind. Kind 0 stores its String argument
 * into the target state. Kind 1 sets the view model's statesState to Error and ignores the
 * argument. Any other kind, for a non-null Throwable, calls h0_2.b on the ScopedTask's scope.
 * Every branch returns Unit.
 */
package app.checkout.ui

import androidx.compose.runtime.MutableState
import app.checkout.CheckoutViewModel
import app.checkout.StatesState
import app.tasks.ScopedTask
import qk.h0_2

class ClickHandler(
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
            1 -> {
                val viewModel = target as CheckoutViewModel
                viewModel.statesState.value = StatesState.Error
                Unit
            }
            else -> {
                val holder = target as ScopedTask
                // A null argument skips the call, so the callback does nothing.
                val throwable = p1 as Throwable?
                if (throwable != null) {
                  h0_2.b(holder.scope, null)
                }
                Unit
            }
        }
}
