/*
 * Callback that writes each string it receives into the given Compose mutable state, replacing the
 * previous value.
 */
package app.checkout.ui

import androidx.compose.runtime.MutableState

internal class StringStateSetter(private val state: MutableState<String>) : Function1<String, Unit> {
	override fun invoke(p1: String) {
		state.value = p1
	}
}
