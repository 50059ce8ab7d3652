/*
 * Wraps a MutableState<String> as a function, where each call overwrites the state's value with
 * the argument.
 */
package app.checkout.ui

import androidx.compose.runtime.MutableState

private class StateSetter(
    private val state: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        state.value = value
    }
}
