/*
 * Draws the terminal detail body inside the given padding. invoke applies the same changed-bit
 * test as the cart content, emits one Box node over the padded modifier and then picks its child
 * from uiState. Loading shows PrimaryDivider, Error shows ErrorMessage with the message, and
 * Success shows DeviceDetailsContent with a back action built over the navigator. Any other state
 * throws NoWhenBranchMatchedException. When composer.B returns false, only composer.t() runs.
 */
package app.checkout.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.m_2
import androidx.compose.runtime.n5_2
import app.checkout.TerminalDetailState
import app.checkout.TerminalDetailViewModel
import app.ui.PrimaryDivider
import com.zoho.payments.zplibrary.posTerminal.domain.model.TerminalDetail

@Suppress("UNCHECKED_CAST")
class TerminalDetailContent3(
    val navigator: e6.i0_2,
    val viewModel: TerminalDetailViewModel,
    uiState: MutableState<TerminalDetailState>,
) : Function3<Any?, Any?, Any?, Any> {
    /**
     * Only a read-only view of the state is kept; invoke reads it once for each call.
     */
    val uiState: State<TerminalDetailState> = uiState

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val innerPadding = p1 as c0.p2_2
        val composer = p2 as Composer
        var changed = p3 as Int
        // If the bits in mask 6 are clear, 4 or 2 is ORed in, depending on
        // composer.K(innerPadding).
        if ((changed and 6) == 0) {
            changed = changed or if (composer.K(innerPadding)) 4 else 2
        }
        if (composer.B(changed and 1, (changed and 0x13) != 18)) {
            val baseModifier = c0.e3_2.c
            val paddedModifier = c0.m2_2.e(baseModifier, innerPadding)
            // Box node filling the padded area hosts the state-dependent content
            val measurePolicy = c0.l_2.d(q1.d_2.a_2.a, false)
            val hashCode = composer.v().hashCode()
            val localMap = composer.x()
            val materialized = q1.i_2.c(composer, paddedModifier)
            val constructor = q2.g_2.a_2.b_4
            // A null from composer.s() runs m_2.b() and throws NullPointerException before the Box
            // is emitted.
            if (composer.s() == null) {
                m_2.b()
                throw NullPointerException()
            }
            composer.q()
            if (composer.l()) {
                composer.C(constructor)
            } else {
                composer.z()
            }
            n5_2.c(composer, q2.g_2.a_2.f_4, measurePolicy)
            n5_2.c(composer, q2.g_2.a_2.e_4, localMap)
            n5_2.a(composer, hashCode, q2.g_2.a_2.g)
            n5_2.b(composer, q2.g_2.a_2.h)
            n5_2.c(composer, q2.g_2.a_2.d_4, materialized)
            // The state is read after the Box node is set up, so whichever branch runs, its
            // content goes inside that Box.
            val state = uiState.value
            if (state is TerminalDetailState.Loading) {
                composer.L(918568747)
                PrimaryDivider(baseModifier, composer, 6)
                composer.D()
            } else if (state is TerminalDetailState.Error) {
                composer.L(918727219)
                ErrorMessage(state.message, baseModifier, composer, 48)
                composer.D()
            } else {
                if (state !is TerminalDetailState.Success) {
                    composer.L(1276555348)
                    composer.D()
                    throw NoWhenBranchMatchedException()
                }
                composer.L(918975777)
                val detail: TerminalDetail = state.detail
                // ClearOrDismissAction with kind 0 is rebuilt when composer.k(navigator) returns
                // true or f() returns the empty value. Otherwise the stored one is passed on.
                val navigatorChanged = composer.k(navigator)
                var onBack = composer.f()
                if (navigatorChanged || onBack === Composer.a_2.a) {
                    onBack = ClearOrDismissAction(navigator, 0)
                    composer.F(onBack)
                }
                DeviceDetailsContent(detail, onBack as Function0<*>, baseModifier, viewModel, composer, 384)
                composer.D()
            }
            // composer.J() runs after all three branches, including those that do not throw.
            composer.J()
        } else {
            composer.t()
        }
        return Unit
    }
}
