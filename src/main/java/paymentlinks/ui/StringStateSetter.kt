/*
 * Wraps a MutableState<String> as a plain setter callback that replaces its value.
 */
package paymentlinks.ui

import androidx.compose.runtime.MutableState

class StringStateSetter(
    private val state: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        state.value = value
    }
}
