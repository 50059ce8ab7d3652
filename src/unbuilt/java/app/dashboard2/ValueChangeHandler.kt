package app.dashboard2

import androidx.compose.runtime.g2_2

/**
 * Updates the value, formatted value and expanded states, then notifies [onValueChange].
 */
class ValueChangeHandler(
    val onValueChange: (DateOption) -> Unit,
    val valueState: g2_2<DateOption>,
    val formattedState: g2_2<String>,
    val expandedState: g2_2<Boolean>
) : (DateOption, String) -> Unit {
    /**
     * All three states change before onValueChange runs, so the callback already sees the new
     * value and expandedState false.
     */
    override operator fun invoke(value: DateOption, valueFormatted: String) {
        valueState.value = value
        formattedState.value = valueFormatted
        expandedState.value = false
        onValueChange(value)
    }
}
