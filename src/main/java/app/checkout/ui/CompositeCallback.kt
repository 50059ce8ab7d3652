/*
 * Forwards one argument according to kind. Kind 0 sets the Boolean state in second to that
 * argument, but only when the list in first is non-empty. Any other kind calls first, if non-null,
 * and then second.
 */
package app.checkout.ui

import androidx.compose.runtime.MutableState

class CompositeCallback(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(the_data: Any) {
        when (kind) {
            0 -> if ((first as List<*>).isNotEmpty()) {
                (second as MutableState<Boolean>).value = the_data as Boolean
            }
            else -> {
                (first as ((Any) -> Unit)?)?.invoke(the_data)
                return (second as (Any) -> Unit).invoke(the_data)
            }
        }
    }
}
