/*
 * Emits one dropdown item for each entry of states, in list order. Each item gets its text from
 * StateItemText and a click handler from StateSelectionHandler, built from the entry plus the
 * shared selectedState and expanded states.
 */
package app.checkout.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.zoho.payments.zplibrary.posTerminal.domain.model.State_

internal class StateDropdownContent(
    private val states: List<State_>,
    private val selectedState: MutableState<String?>,
    private val expanded: MutableState<Boolean?>,
) : Function3<c0.v_2, Composer?, Int, Unit> {
    override fun invoke(
        p1: c0.v_2,
        p2: Composer?,
        p3: Int
    ) {
        val `$composer` = p2 as Composer
        val `$dirty` = p3
        if (`$composer`.B(`$dirty` and 1, (`$dirty` and 17) != 16)) {
            // An empty states list emits no items at all.
            states.forEach { state ->
                val itemText = k1.w_2.b(-779280453, StateItemText(state), `$composer`)
                // The handler is rebuilt only when the entry at this position differs from the
                // last pass. selectedState and expanded are not checked, so a kept handler holds
                // the state objects it was built with.
                val invalid = `$composer`.changed(state)
                var onClick = `$composer`.rememberedValue()
                if (invalid || onClick == Composer.Empty) {
                    onClick = StateSelectionHandler(state, selectedState, expanded)
                    `$composer`.updateRememberedValue(onClick)
                }
                z0.x_2.b(
                    itemText,
                    onClick as () -> Unit,
                    null,
                    null,
                    false,
                    null,
                    null,
                    `$composer`,
                    6,
                    508
                )
            }
        } else {
            `$composer`.skipToGroupEnd()
        }
    }
}
