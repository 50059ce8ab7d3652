/*
 * Stores each typed email value and clears the error flag, so any edit hides a previous validation
 * error.
 */
package app.payment.ui

import androidx.compose.runtime.MutableState

class EmailFieldChangeHandler(
    private val emailState: MutableState<String>, private val errorState: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(it: String) {
        emailState.value = it
        errorState.value = false

    }
}
