/*
 * Emits the device-name sheet body. It builds a header row holding a cancel action, the title and
 * a save action, then a divider and a text field bound to deviceName. invoke opens the row's
 * layout node by hand, fills it, and closes it with endNode before the divider and field, so those
 * two are siblings of the row rather than children. Click handlers live in composer slots and are
 * rebuilt only when their captured inputs change. The text handler is built once and then reused.
 */
package app.checkout.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.resources.textSizeResource
import app.theme.ThemeColors
import app.ui.AppText
import app.ui.EditTextField
import com.zoho.`in`.pay.R

/**
 * The fields are captured by the handler objects. scope and sheetState are only passed through to
 * DismissSheetAction and SaveDeviceNameAction.
 */
internal class EditDeviceNameSheet(
    private val deviceName: MutableState<String?>,
    private val onDismiss: () -> Unit,
    private val onSave: (String?) -> Unit,
    private val scope: qk.g0_2,
    private val sheetState: z0.qc_2,
) : Function3<c0.v_2, Composer?, Int, Unit> {
    /**
     * p1 is never read. p2 is cast to Composer, so a null p2 throws.
     */
    override fun invoke(
        p1: c0.v_2,
        p2: Composer?,
        p3: Int
    ) {
        val `$composer` = p2 as Composer
        val `$dirty` = p3
        // The second argument is false only when bit 16 of p3 is set and bit 1 is clear. For
        // example, p3 = 16 gives 16 and 17 = 16, so false; p3 = 17 or 0 gives true. When the check
        // fails, the previous output is kept through skipToGroupEnd.
        if (`$composer`.B(`$dirty` and 1, (`$dirty` and 17) != 16)) {
            val modifier = q1.j_2.a_2.a
            val rowModifier = c0.m2_2.f(c0.e3_2.d(modifier, 1.0f), w2.d_2.a(`$composer`, R.dimen.size_8dp))

            // Header row: dismiss button, title, save button
            val measurePolicy = c0.y2_2.a(c0.c_2.g, q1.d_2.a_2.k, `$composer`, 54)
            // The key hash and the composition locals are captured before the node is opened, so
            // they describe this position in the tree.
            val compositeKeyHash = `$composer`.currentCompositeKeyHashCode.hashCode()
            val localMap = `$composer`.currentCompositionLocalMap
            val materializedModifier = q1.i_2.c(`$composer`, rowModifier)
            val factory = q2.g_2.a_2.b_4
            if (`$composer`.applier == null) {
                androidx.compose.runtime.m_2.b()
            }
            `$composer`.startReusableNode()
            // On the first composition a new node is made from the factory. On later passes
            // useNode reuses the existing one, so the setter calls below update it in place.
            if (`$composer`.inserting) {
                `$composer`.createNode(factory)
            } else {
                `$composer`.useNode()
            }
            androidx.compose.runtime.n5_2.c(`$composer`, q2.g_2.a_2.f_4, measurePolicy)
            androidx.compose.runtime.n5_2.c(`$composer`, q2.g_2.a_2.e_4, localMap)
            androidx.compose.runtime.n5_2.a(`$composer`, compositeKeyHash, q2.g_2.a_2.g)
            androidx.compose.runtime.n5_2.b(`$composer`, q2.g_2.a_2.h)
            androidx.compose.runtime.n5_2.c(`$composer`, q2.g_2.a_2.d_4, materializedModifier)

            // The non-short-circuit or makes all three changed checks run on every pass. Each
            // check reads and writes its own slot, so skipping one would misalign the slots that
            // follow.
            val dismissInvalid = `$composer`.changed(scope) or
                `$composer`.changedInstance(sheetState) or
                `$composer`.changedInstance(onDismiss)
            var dismissAction = `$composer`.rememberedValue()
            // A fresh DismissSheetAction is stored only on the first pass (Composer.Empty) or
            // after scope, sheetState or onDismiss changes; otherwise the stored instance is
            // reused.
            if (dismissInvalid || dismissAction == Composer.Empty) {
                dismissAction = DismissSheetAction(onDismiss, scope, sheetState)
                `$composer`.updateRememberedValue(dismissAction)
            }
            z0.f1_2.c(
                dismissAction as () -> Unit,
                null,
                false,
                null,
                null,
                null,
                ComposableConstants.errorContent,
                `$composer`,
                805306368,
                510
            )
            AppText(
                w2.g_2.b(`$composer`, R.string.edit_device_name),
                null,
                null,
                0L,
                null,
                0,
                `$composer`,
                0,
                254
            )
            // onDismiss is checked here because SaveDeviceNameAction receives it too. deviceName
            // is not checked, so a kept action holds the state object it was built with.
            val saveInvalid = `$composer`.changedInstance(onSave) or
                `$composer`.changed(scope) or
                `$composer`.changedInstance(sheetState) or
                `$composer`.changedInstance(onDismiss)
            var saveAction = `$composer`.rememberedValue()
            if (saveInvalid || saveAction == Composer.Empty) {
                val action = SaveDeviceNameAction(deviceName, onDismiss, onSave, scope, sheetState)
                `$composer`.updateRememberedValue(action)
                saveAction = action
            }
            z0.f1_2.c(
                saveAction as () -> Unit,
                null,
                false,
                null,
                null,
                null,
                ComposableConstants.loadingContent,
                `$composer`,
                805306368,
                510
            )
            // This closes the header row, so the divider and the text field below are emitted
            // after it and not inside it.
            `$composer`.endNode()

            val dividerColor = w2.a_2.a(`$composer`, R.color.edit_text_border)
            z0.h6_2.a(
                null,
                w2.d_2.a(`$composer`, R.dimen.size_1dp),
                dividerColor,
                `$composer`,
                0,
                1
            )
            // Reading deviceName.value during composition makes later writes to that state
            // recompose this content. The field receives the raw, possibly null, value.
            val nameValue = deviceName.value
            val placeholder = w2.g_2.b(`$composer`, R.string.enter_device_name_placeholder)
            val placeholderSize = textSizeResource(`$composer`, R.dimen.text_size_16sp)
            val fieldModifier = c0.m2_2.f(c0.e3_2.d(modifier, 1.0f), w2.d_2.a(`$composer`, R.dimen.size_16dp))
            // The shape comes from a composition local read through consume, so it follows
            // whatever value the surrounding tree provides.
            val shape = (`$composer`.consume(z0.kc_2.a_5) as z0.jc_2).d
            val textFieldDefaults = z0.va_2.a
            val black = x1.q0_2.c
            val unfocusedIndicatorColor = x1.q0_2.b(0.3f, black)
            val focusedIndicatorColor = w2.a_2.a(`$composer`, R.color.focused_border_color)
            val unfocusedContainerColor = x1.q0_2.b(0.05f, black)
            val colors = z0.va_2.d(
                w2.a_2.a(`$composer`, R.color.new_card_bg),
                unfocusedContainerColor,
                focusedIndicatorColor,
                unfocusedIndicatorColor,
                0L,
                0L,
                `$composer`,
                2147477455
            )
            val textSize = textSizeResource(`$composer`, R.dimen.text_size_16sp)
            val themeColor = ThemeColors.textColor
            val textColor = w2.a_2.a(`$composer`, R.color.ebony_950)
            val textStyle = b3.r3_2(textColor, textSize, null, null, 0L, 0, 0L, 16777212)
            // There is no change check here. The handler made on the first pass, with the
            // deviceName captured then, is reused for every later pass.
            var onValueChange = `$composer`.rememberedValue()
            if (onValueChange == Composer.Empty) {
                onValueChange = DeviceNameChangeHandler(deviceName)
                `$composer`.updateRememberedValue(onValueChange)
            }
            EditTextField(
                fieldModifier,
                placeholder,
                placeholderSize,
                true,
                0,
                0,
                shape,
                0L,
                colors,
                textStyle,
                null,
                null,
                false,
                false,
                nameValue,
                null,
                0,
                0,
                null,
                onValueChange as (String) -> Unit,
                `$composer`,
                3072,
                805306368,
                507056
            )
            c0.h3_2.a(`$composer`, c0.d4_2.a(modifier))
        } else {
            // Skipping leaves the row, divider and field exactly as the last composition emitted
            // them.
            `$composer`.skipToGroupEnd()
        }
    }
}
