/*
 * Emits a terminal's name and serial number. A padded column holds the name, a spacer and a row
 * with the serial label and value, and 16dp spacers surround the column on the outside. invoke
 * opens two layout nodes by hand, the column and then the row inside it, and closes them with two
 * endNode calls in reverse order. The row reuses the column's factory and setter values, so both
 * nodes are built the same way except for how the key hash is applied.
 */
package app.checkout.ui

import androidx.compose.runtime.Composer
import app.resources.textSizeResource
import app.theme.ThemeColors
import app.ui.AppText
import app.ui.SecondaryText
import app.ui.TitleText
import app.ui.VerticalSpacer
import app.ui.updateCompositeKeyHash
import com.zoho.payments.zplibrary.posTerminal.domain.model.TerminalDetail
import com.zoho.`in`.pay.R

/**
 * The terminalDetail fields are read on every pass. A null name or serial number is drawn as "".
 */
internal class TerminalDetailContent(
    private val terminalDetail: TerminalDetail,
) : Function3<c0.v_2, Composer?, Int, Unit> {
    override fun invoke(
        p1: c0.v_2,
        p2: Composer?,
        p3: Int
    ) {
        val `$composer` = p2 as Composer
        val `$dirty` = p3
        // If bit 16 of p3 is set and bit 1 is clear, as with p3 = 16, the second argument is
        // false, and skipToGroupEnd keeps the earlier content.
        if (`$composer`.B(`$dirty` and 1, (`$dirty` and 17) != 16)) {
            // This spacer lies before the column, in the caller's layout.
            VerticalSpacer(R.dimen.size_16dp, `$composer`, 0, 0)
            val horizontalPadding = w2.d_2.a(`$composer`, R.dimen.size_16dp)
            val modifier = q1.j_2.a_2.a
            val columnModifier = c0.m2_2.h(modifier, horizontalPadding, 0.0f, 2)

            // Padded column node
            val measurePolicy = c0.s_2.a(c0.c_2.c, q1.d_2.a_2.m, `$composer`, 0)
            // The key hash and the locals are captured before the column node opens, so they
            // belong to this position.
            val compositeKeyHash = `$composer`.currentCompositeKeyHashCode.hashCode()
            val localMap = `$composer`.currentCompositionLocalMap
            val materializedModifier = q1.i_2.c(`$composer`, columnModifier)
            val factory = q2.g_2.a_2.b_4
            if (`$composer`.applier == null) {
                androidx.compose.runtime.m_2.b()
            }
            `$composer`.startReusableNode()
            if (`$composer`.inserting) {
                `$composer`.createNode(factory)
            } else {
                `$composer`.useNode()
            }
            // The setter values are held in locals because the row node below is configured with
            // the same ones.
            val setMeasurePolicy = q2.g_2.a_2.f_4
            androidx.compose.runtime.n5_2.c(`$composer`, setMeasurePolicy, measurePolicy)
            val setLocals = q2.g_2.a_2.e_4
            androidx.compose.runtime.n5_2.c(`$composer`, setLocals, localMap)
            val setKeyHash = q2.g_2.a_2.g
            androidx.compose.runtime.n5_2.a(`$composer`, compositeKeyHash, setKeyHash)
            val nodeUpdate = q2.g_2.a_2.h
            androidx.compose.runtime.n5_2.b(`$composer`, nodeUpdate)
            val setModifier = q2.g_2.a_2.d_4
            androidx.compose.runtime.n5_2.c(`$composer`, setModifier, materializedModifier)

            TitleText(
                terminalDetail.name ?: "",
                null,
                null,
                0L,
                n3.u_2(textSizeResource(`$composer`, R.dimen.text_size_17sp)),
                null,
                0,
                0,
                `$composer`,
                0,
                1006
            )
            VerticalSpacer(R.dimen.size_6dp, `$composer`, 0, 0)

            // Serial number row, vertically centered
            val rowMeasurePolicy = c0.y2_2.a(c0.c_2.a, q1.d_2.a_2.k, `$composer`, 48)
            val rowKeyHash = `$composer`.currentCompositeKeyHashCode.hashCode()
            val rowLocalMap = `$composer`.currentCompositionLocalMap
            // The row uses the bare base modifier, with none of the column's extra settings.
            val rowModifier = q1.i_2.c(`$composer`, modifier)
            if (`$composer`.applier == null) {
                androidx.compose.runtime.m_2.b()
            }
            `$composer`.startReusableNode()
            if (`$composer`.inserting) {
                // The row reuses the column's factory: it is created only on the first pass and
                // reused afterwards.
                `$composer`.createNode(factory)
            } else {
                `$composer`.useNode()
            }
            androidx.compose.runtime.n5_2.c(`$composer`, setMeasurePolicy, rowMeasurePolicy)
            androidx.compose.runtime.n5_2.c(`$composer`, setLocals, rowLocalMap)
            // For the row, the key-hash and update steps go through updateCompositeKeyHash, which
            // receives the composer twice along with setKeyHash and nodeUpdate.
            updateCompositeKeyHash(rowKeyHash, `$composer`, setKeyHash, `$composer`, nodeUpdate)
            androidx.compose.runtime.n5_2.c(`$composer`, setModifier, rowModifier)

            val serialLabel = w2.g_2.b(`$composer`, R.string.serial_label)
            val labelSize = textSizeResource(`$composer`, R.dimen.text_size_15sp)
            val themeColor = ThemeColors.textColor
            // The label is drawn with SecondaryText in ebony_500. The value that follows uses
            // AppText's own color at the same 15sp size.
            SecondaryText(
                serialLabel,
                null,
                null,
                w2.a_2.a(`$composer`, R.color.ebony_500),
                n3.u_2(labelSize),
                null,
                null,
                0,
                0,
                null,
                `$composer`,
                0,
                998
            )
            AppText(
                terminalDetail.serialNumber ?: "",
                null,
                null,
                0L,
                n3.u_2(textSizeResource(`$composer`, R.dimen.text_size_15sp)),
                0,
                `$composer`,
                0,
                238
            )
            // The first endNode closes the row and the second closes the column. Dropping either
            // one would leave the node starts and ends unbalanced.
            `$composer`.endNode()
            `$composer`.endNode()
            // The trailing spacer comes after both nodes are closed, so it lands in the caller's
            // layout.
            VerticalSpacer(R.dimen.size_16dp, `$composer`, 0, 0)
        } else {
            `$composer`.skipToGroupEnd()
        }
    }
}
