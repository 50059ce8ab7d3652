/*
 * Composes a description-editing sheet body through explicit composer calls. The body is a row
 * holding a close button, the add-description title and a save button, followed by a 1dp divider
 * and a text field. The text lives in one state object made from initialDescription. That object
 * is shared by DescriptionChangeHandler, the field's change callback, and by
 * SaveDescriptionAction, which gets it along with onDismiss and onSave. Each click handler is
 * rebuilt only when its dependency checks report a change or the stored value is the sentinel.
 */
package paymentlinks.ui

import androidx.compose.runtime.g2_2
import androidx.compose.runtime.n5_2
import androidx.compose.runtime.r_2
import androidx.compose.runtime.w4_2
import b3.r3_2
import app.ui.AppText
import app.ui.AppTextField
import ce.TextUnits
import com.zoho.`in`.pay.R
import z0.h6_2
import z0.jc_2
import z0.kc_2
import z0.qc_2
import z0.va_2

class DescriptionBottomSheet(
    private val initialDescription: String,
    private val scope: qk.g0_2,
    private val sheetState: qc_2,
    private val onDismiss: () -> Unit,
    private val onSave: (String) -> Unit
) : Function3<c0.v_2, r_2, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(sheetScope: c0.v_2, composer: r_2, changed: Int) {
        if (composer.B(changed and 1, (changed and 0x11) != 16)) {
            val empty = r_2.a_2.a
            var rememberedDescription = composer.f()
            // Creation is decided by identity with the sentinel empty: only when composer.f()
            // returns that sentinel is a new state made from initialDescription and passed to
            // composer.F; any other returned object is used as descriptionState as is.
            if (rememberedDescription === empty) {
                rememberedDescription = w4_2.f(initialDescription)
                composer.F(rememberedDescription)
            }
            val descriptionState = rememberedDescription as g2_2

            // Sheet header row
            val modifierCompanion = q1.j_2.a_2.a
            val rowModifier = c0.m2_2.f(c0.e3_2.d(modifierCompanion, 1.0f), w2.d_2.a(composer, R.dimen.size_8dp))
            val rowMeasurePolicy = c0.y2_2.a(c0.c_2.g, q1.d_2.a_2.k, composer, 54)
            val rowKeyHash = composer.v().hashCode()
            val rowLocalMap = composer.x()
            val rowMaterializedModifier = q1.i_2.c(composer, rowModifier)
            val createRowNode = q2.g_2.a_2.b_4
            if (composer.s() == null) {
                androidx.compose.runtime.m_2.b()
            }
            // Emits the row node and applies its policy, locals and modifier
            composer.q()
            if (composer.l()) {
                composer.C(createRowNode)
            } else {
                composer.z()
            }
            n5_2.c(composer, q2.g_2.a_2.f_4, rowMeasurePolicy)
            n5_2.c(composer, q2.g_2.a_2.e_4, rowLocalMap)
            n5_2.a(composer, rowKeyHash, q2.g_2.a_2.g)
            n5_2.b(composer, q2.g_2.a_2.h)
            n5_2.c(composer, q2.g_2.a_2.d_4, rowMaterializedModifier)

            // Kotlin's Boolean or does not short-circuit, so all three checks on scope, sheetState
            // and onDismiss run on every pass, even when an earlier one is already true.
            val closeInvalid = composer.k(scope) or composer.K(sheetState) or composer.K(onDismiss)
            var onCloseClick = composer.f()
            if (closeInvalid || onCloseClick === empty) {
                // The close action receives exactly the three values the check above watches.
                onCloseClick = CloseDescriptionSheetAction(onDismiss, scope, sheetState)
                composer.F(onCloseClick)
            }
            z0.f1_2.c(
                onCloseClick as Function0<Unit>, null, false, null, null, null,
                DescriptionSheetComposables.closeButtonContent, composer, 805306368, 510
            )
            AppText.TitleText(w2.g_2.b(composer, R.string.add_description), null, null, 0L, null, 0, composer, 0, 254)
            // descriptionState is passed as an object rather than as its current string.
            // SaveDescriptionAction therefore holds the state itself and can see edits made after
            // it was built.
            val saveInvalid = composer.K(onSave) or composer.K(onDismiss)
            var onSaveClick = composer.f()
            if (saveInvalid || onSaveClick === empty) {
                onSaveClick = SaveDescriptionAction(descriptionState, onDismiss, onSave)
                composer.F(onSaveClick)
            }
            z0.f1_2.c(
                onSaveClick as Function0<Unit>, null, false, null, null, null,
                DescriptionSheetComposables.saveButtonContent, composer, 805306368, 510
            )
            composer.J()

            val dividerColor = w2.a_2.a(composer, R.color.edit_text_border)
            h6_2.a(null, w2.d_2.a(composer, R.dimen.size_1dp), dividerColor, composer, 0, 1)

            // Description input
            val description = descriptionState.value as String
            val placeholder = w2.g_2.b(composer, R.string.enter_description_placeholder)
            val placeholderSize = TextUnits.fromDimen(composer, R.dimen.text_size_16sp)
            val fieldModifier = c0.m2_2.f(c0.e3_2.d(modifierCompanion, 1.0f), w2.d_2.a(composer, R.dimen.size_16dp))
            val shape = (composer.u(kc_2.a_5) as jc_2).d
            val black = x1.q0_2.c
            val translucentBlack = x1.q0_2.b(0.3f, black)
            val focusedBorderColor = w2.a_2.a(composer, R.color.focused_border_color)
            val faintBlack = x1.q0_2.b(0.05f, black)
            val fieldColors = va_2.d(
                w2.a_2.a(composer, R.color.new_card_bg), faintBlack, focusedBorderColor, translucentBlack, 0L, 0L, composer,
                2147477455
            )
            // Typed text uses text_size_16sp and ebony_950, the same size as the placeholder.
            val textSize = TextUnits.fromDimen(composer, R.dimen.text_size_16sp)
            val textColor = w2.a_2.a(composer, R.color.ebony_950)
            val textStyle = r3_2(textColor, textSize, null, null, 0L, 0, 0L, 16777212)
            var onValueChange = composer.f()
            // Unlike the click handlers, the change handler has no dependency checks; it is made
            // only when the sentinel is returned and is bound to descriptionState.
            if (onValueChange === empty) {
                onValueChange = DescriptionChangeHandler(descriptionState)
                composer.F(onValueChange)
            }
            AppTextField.TextField(
                fieldModifier, placeholder, placeholderSize, false, 5, 5, shape, 0L, fieldColors, textStyle, null, null, false,
                false, description, null, 0, 0, null,
                onValueChange as Function1<String, Unit>, composer, 224256, 805306368, 507008
            )
        } else {
            composer.t()
        }
    }
}
