/*
 * Builds the fraud tips card body by calling the composer directly: an outer column, whose
 * modifier is built from size_20dp, holds a heading row (tip icon, spacer, heading text) and two
 * hint rows (tick icon, spacer, body text). Each of the four nodes is opened the same way: its
 * measure policy, key hash, locals and modifier are read, then composer.q() runs, then either
 * C(nodeFactory) or z(), then the four values are written in a fixed order. A node's children are
 * emitted after that setup and before its composer.J() call, so the order of statements decides
 * the tree. When composer.B rejects the changed flags, only composer.t() runs.
 */
package app.payment.ui

import androidx.compose.runtime.n5_2
import com.zoho.`in`.pay.R
import components.ComposeNodes
import components.ImageComponents
import components.SpacerComponents
import components.TextComponents
import units.TextSizes

/**
 * Body of the fraud tips card: a heading row with a tip icon, followed by two hint rows,
 * each with a tick icon.
 */
class FraudTipsCardContent(@JvmField val modifier: q1.j_2) : gk.q_2 {

    /**
     * composerArg and changedArg are cast with as, so a value of any other runtime type throws
     * ClassCastException before anything is emitted.
     */
    override fun invoke(transactionFailedView: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as androidx.compose.runtime.r_2
        val changed = changedArg as Int
        // Bit 0 and the 0x11 mask give the arguments to B: changed = 17 gives B(1, true), changed
        // = 0 gives B(0, true), and changed = 16 gives B(0, false).
        if (composer.B(changed and 1, (changed and 0x11) != 16)) {
            val padding = w2.d_2.a(composer, R.dimen.size_20dp)
            val modifierCompanion = q1.j_2.a_2.a
            // paddedModifier goes only to the outer column; each of the three rows gets the
            // constructor's modifier instead.
            val paddedModifier = c0.m2_2.h(modifierCompanion, 0.0f, padding, 1)

            // Outer column
            val columnPolicy = c0.s_2.a(c0.c_2.c, q1.d_2.a_2.m, composer, 0)
            val columnKeyHash = composer.v().hashCode()
            val columnLocals = composer.x()
            val columnModifier = q1.i_2.c(composer, paddedModifier)
            // The same nodeFactory is reused for the column and all three rows.
            val nodeFactory = q2.g_2.a_2.b_4
            // If composer.s() returns null, m_2.b() runs and a NullPointerException is thrown, so
            // no node is opened.
            if (composer.s() == null) {
                androidx.compose.runtime.m_2.b()
                throw NullPointerException()
            }
            composer.q()
            if (composer.l()) {
                composer.C(nodeFactory)
            } else {
                composer.z()
            }
            // Every node writes its values in this order: measure policy, locals, key hash,
            // modifier.
            val setMeasurePolicy = q2.g_2.a_2.f_4
            n5_2.c(composer, setMeasurePolicy, columnPolicy)
            val setLocals = q2.g_2.a_2.e_4
            n5_2.c(composer, setLocals, columnLocals)
            val setKeyHash = q2.g_2.a_2.g
            // The column passes the key hash through n5_2.a and n5_2.b one at a time; the rows
            // pass the same setKeyHash and applyKeyHash pair to ComposeNodes.updateKeyHash.
            n5_2.a(composer, columnKeyHash, setKeyHash)
            val applyKeyHash = q2.g_2.a_2.h
            n5_2.b(composer, applyKeyHash)
            val setModifier = q2.g_2.a_2.d_4
            n5_2.c(composer, setModifier, columnModifier)

            // Heading row
            val rowArrangement = c0.c_2.a
            val verticalAlignment = q1.d_2.a_2.k
            // All three rows build their policy from the same arguments, so they differ only in
            // their children.
            val headingRowPolicy = c0.y2_2.a(rowArrangement, verticalAlignment, composer, 48)
            val headingRowKeyHash = composer.v().hashCode()
            val headingRowLocals = composer.x()
            val headingRowModifier = q1.i_2.c(composer, modifier)
            if (composer.s() == null) {
                androidx.compose.runtime.m_2.b()
                throw NullPointerException()
            }
            composer.q()
            if (composer.l()) {
                composer.C(nodeFactory)
            } else {
                composer.z()
            }
            n5_2.c(composer, setMeasurePolicy, headingRowPolicy)
            n5_2.c(composer, setLocals, headingRowLocals)
            ComposeNodes.updateKeyHash(headingRowKeyHash, composer, setKeyHash, composer, applyKeyHash)
            n5_2.c(composer, setModifier, headingRowModifier)
            // The tip icon gets null in the second argument, where each tick icon below gets a
            // modifier built from size_24dp.
            ImageComponents.resourceImage(R.drawable.ic_tip, null, null, null, null, composer, 0, 30)
            SpacerComponents.spacer(R.dimen.size_6dp, composer, 0, 0)
            val heading = w2.g_2.b(composer, R.string.what_can_you_do)
            val headingSize = TextSizes.textSizeResource(composer, R.dimen.text_size_16sp)
            TextComponents.headingText(heading, null, null, 0L, n3.u_2(headingSize), null, 0, 0, composer, 0, 1006)
            composer.J()

            // Spacing between rows uses size_10dp after the heading and size_6dp between the
            // hints; nothing follows the second hint.
            SpacerComponents.spacer(R.dimen.size_10dp, composer, 0, 0)

            // First hint row
            val firstHintRowPolicy = c0.y2_2.a(rowArrangement, verticalAlignment, composer, 48)
            val firstHintRowKeyHash = composer.v().hashCode()
            val firstHintRowLocals = composer.x()
            val firstHintRowModifier = q1.i_2.c(composer, modifier)
            if (composer.s() == null) {
                androidx.compose.runtime.m_2.b()
                throw NullPointerException()
            }
            composer.q()
            if (composer.l()) {
                composer.C(nodeFactory)
            } else {
                composer.z()
            }
            n5_2.c(composer, setMeasurePolicy, firstHintRowPolicy)
            n5_2.c(composer, setLocals, firstHintRowLocals)
            ComposeNodes.updateKeyHash(firstHintRowKeyHash, composer, setKeyHash, composer, applyKeyHash)
            n5_2.c(composer, setModifier, firstHintRowModifier)
            ImageComponents.resourceImage(
                R.drawable.ic_tick,
                c0.e3_2.n(modifierCompanion, w2.d_2.a(composer, R.dimen.size_24dp)), null, null, null, composer, 0, 28
            )
            SpacerComponents.spacer(R.dimen.size_6dp, composer, 0, 0)
            val firstHint = w2.g_2.b(composer, R.string.fraud_hint1)
            val firstHintSize = TextSizes.textSizeResource(composer, R.dimen.text_size_14sp)
            TextComponents.bodyText(firstHint, null, null, 0L, n3.u_2(firstHintSize), null, null, 0, 0, null, composer, 0, 1006)
            composer.J()

            SpacerComponents.spacer(R.dimen.size_6dp, composer, 0, 0)

            // Second hint row
            val secondHintRowPolicy = c0.y2_2.a(rowArrangement, verticalAlignment, composer, 48)
            val secondHintRowKeyHash = composer.v().hashCode()
            val secondHintRowLocals = composer.x()
            val secondHintRowModifier = q1.i_2.c(composer, modifier)
            if (composer.s() == null) {
                androidx.compose.runtime.m_2.b()
                throw NullPointerException()
            }
            composer.q()
            if (composer.l()) {
                composer.C(nodeFactory)
            } else {
                composer.z()
            }
            n5_2.c(composer, setMeasurePolicy, secondHintRowPolicy)
            n5_2.c(composer, setLocals, secondHintRowLocals)
            ComposeNodes.updateKeyHash(secondHintRowKeyHash, composer, setKeyHash, composer, applyKeyHash)
            n5_2.c(composer, setModifier, secondHintRowModifier)
            ImageComponents.resourceImage(
                R.drawable.ic_tick,
                c0.e3_2.n(modifierCompanion, w2.d_2.a(composer, R.dimen.size_24dp)), null, null, null, composer, 0, 28
            )
            SpacerComponents.spacer(R.dimen.size_6dp, composer, 0, 0)
            val secondHint = w2.g_2.b(composer, R.string.fraud_hint2)
            val secondHintSize = TextSizes.textSizeResource(composer, R.dimen.text_size_14sp)
            TextComponents.bodyText(secondHint, null, null, 0L, n3.u_2(secondHintSize), null, null, 0, 0, null, composer, 0, 1006)
            composer.J()
            // This second J call pairs with the outer column's q(); the four q() calls and four
            // J() calls must stay equal in number when rows are added or removed.
            composer.J()
        } else {
            // Both branches return the same sj.h0_2.a value.
            composer.t()
        }
        return sj.h0_2.a
    }
}
