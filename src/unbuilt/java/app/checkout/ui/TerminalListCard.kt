/*
 * Renders one terminal's card by emitting two layout nodes directly. A full-width column holds the
 * name, the id and type, and the serial number texts, and inside it a full-width row holds the
 * status badge and the last sync text. Both nodes are opened with the same sequence of composer
 * calls and node setters, and both are followed by the two composer.J() calls at the end, so the
 * order between them matters. Missing strings become empty text, except the last sync time, which
 * falls back to a dash.
 */
package app.checkout.ui

import androidx.compose.runtime.Composer
import app.ui.AppText
import app.ui.components.NodeUpdates
import app.ui.components.VerticalSpacer
import app.ui.text.textSizeResource
import app.ui.theme.ThemeTokens
import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.posTerminal.domain.model.TerminalListDetail

/**
 * Card content for one terminal: its name, id and type, serial number, and a row with its status
 * and last sync time.
 */
class TerminalListCard(private val terminal: TerminalListDetail) : (c0.v_2, Composer, Int) -> Unit {
    /**
     * All work is inside the composer.B branch; otherwise composer.t() runs and nothing is
     * emitted.
     */
    override fun invoke(columnScope: c0.v_2, composer: Composer, flags: Int): Unit {
        if (composer.B(flags and 1, (flags and 17) != 16)) {
            val horizontalPadding = w2.d_2.a(composer, R.dimen.size_16dp)
            val baseModifier = q1.j_2.a_2.a
            // textModifier carries the 16dp horizontal padding and is shared by the three column
            // texts; the last sync text passes null instead.
            val textModifier = c0.m2_2.h(baseModifier, horizontalPadding, 0.0f, 2)
            VerticalSpacer(R.dimen.size_16dp, composer = composer,
                changed = 0, changed1 = 0)

            // Full-width column node
            val columnModifier = c0.e3_2.d(baseModifier, 1.0f)
            val columnPolicy = c0.s_2.a(c0.c_2.c, q1.d_2.a_2.m, composer, 0)
            val columnKeyHash = composer.v().hashCode()
            val columnLocals = composer.x()
            val columnMaterialized = q1.i_2.c(composer, columnModifier)
            // nodeFactory, and the setter values read below for the column, are reused unchanged
            // when the row is opened.
            val nodeFactory = q2.g_2.a_2.b_4
            if (composer.s() == null) {
                androidx.compose.runtime.m_2.b()
            }
            composer.q()
            // composer.l() chooses between composer.C(nodeFactory) and composer.z(), and both
            // paths continue into the same setter calls.
            if (composer.l()) {
                composer.C(nodeFactory)
            } else {
                composer.z()
            }
            // The setters run in a fixed order: measure policy, then locals, then key hash with
            // applyDeferred, then the materialized modifier.
            val setMeasurePolicy = q2.g_2.a_2.f_4
            androidx.compose.runtime.n5_2.c(composer, setMeasurePolicy, columnPolicy)
            val setLocals = q2.g_2.a_2.e_4
            androidx.compose.runtime.n5_2.c(composer, setLocals, columnLocals)
            val setKeyHash = q2.g_2.a_2.g
            androidx.compose.runtime.n5_2.a(composer, columnKeyHash, setKeyHash)
            val applyDeferred = q2.g_2.a_2.h
            androidx.compose.runtime.n5_2.b(composer, applyDeferred)
            val setModifier = q2.g_2.a_2.d_4
            androidx.compose.runtime.n5_2.c(composer, setModifier, columnMaterialized)

            val name = terminal.name ?: ""
            val nameSize = textSizeResource(composer, R.dimen.text_size_15sp)
            val themeValue = ThemeTokens.defaultValue
            AppText.heading(name, textModifier, null,
                w2.a_2.a(composer, R.color.ebony_950), n3.u_2(nameSize), 0, composer, 0, 228)
            VerticalSpacer(R.dimen.size_10dp, composer = composer,
                changed = 0, changed1 = 0)
            // Example: tid T7 and a null typeFormatted give "T7 • ", so the bullet and its spaces
            // remain when either side is empty.
            val idAndType = "${terminal.tid ?: ""} \u2022 ${terminal.typeFormatted ?: ""}"
            val idAndTypeSize = textSizeResource(composer, R.dimen.text_size_14sp)
            AppText.body(idAndType, textModifier, null,
                w2.a_2.a(composer, R.color.ebony_500), n3.u_2(idAndTypeSize), null, null, 0, 0, null, composer, 0, 996)
            VerticalSpacer(R.dimen.size_10dp, composer = composer,
                changed = 0, changed1 = 0)
            // The serial number is the format argument of R.string.serial_number, and it is an
            // empty string when null.
            val serial = w2.g_2.a(R.string.serial_number, arrayOf<Any>(terminal.serialNumber ?: ""), composer)
            val serialSize = textSizeResource(composer, R.dimen.text_size_13sp)
            AppText.body(serial, textModifier, null,
                w2.a_2.a(composer, R.color.ebony_500), n3.u_2(serialSize), null, null, 0, 0, null, composer, 0, 996)
            VerticalSpacer(R.dimen.size_10dp, composer = composer,
                changed = 0, changed1 = 0)

            // Full-width row node with end and bottom padding
            val rowModifier = c0.m2_2.i(c0.e3_2.d(baseModifier, 1.0f), 0f, 0f,
                w2.d_2.a(composer, R.dimen.size_16dp),
                w2.d_2.a(composer, R.dimen.size_16dp), 3)
            val rowPolicy = c0.y2_2.a(c0.c_2.a, q1.d_2.a_2.k, composer, 48)
            val rowKeyHash = composer.v().hashCode()
            val rowLocals = composer.x()
            val rowMaterialized = q1.i_2.c(composer, rowModifier)
            if (composer.s() == null) {
                androidx.compose.runtime.m_2.b()
            }
            composer.q()
            if (composer.l()) {
                composer.C(nodeFactory)
            } else {
                composer.z()
            }
            androidx.compose.runtime.n5_2.c(composer, setMeasurePolicy, rowPolicy)
            androidx.compose.runtime.n5_2.c(composer, setLocals, rowLocals)
            // The row passes its key hash, setKeyHash and applyDeferred in one NodeUpdates call,
            // where the column used two n5_2 calls.
            NodeUpdates.applyCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyDeferred)
            androidx.compose.runtime.n5_2.c(composer, setModifier, rowMaterialized)

            val status = terminal.status ?: ""
            // The badge gets both the raw status and its formatted text, each defaulting to an
            // empty string.
            TerminalStatusBadge(status, terminal.statusFormatted ?: "", null, composer, 0)
            VerticalSpacer(R.dimen.size_10dp, composer = composer,
                changed = 0, changed1 = 0)
            // Null and blank both become "-"; for example, "  " shows as "-".
            val lastSync = terminal.lastSyncUpTimeFormatted?.takeUnless { it.isBlank() } ?: "-"
            val lastSyncText = w2.g_2.a(R.string.last_sync_label, arrayOf<Any>(lastSync), composer)
            val lastSyncSize = textSizeResource(composer, R.dimen.text_size_14sp)
            AppText.body(
                lastSyncText,
                null,
                null,
                w2.a_2.a(
                    composer,
                    R.color.ebony_500
                ),
                n3.u_2(lastSyncSize),
                null,
                null,
                0,
                0,
                null,
                composer,
                0,
                998
            )
            // There is one J() for each of the two node sequences opened above: the row's comes
            // first, then the column's.
            composer.J()
            composer.J()
        } else {
            composer.t()
        }
    }

}
