/*
 * Lays out one account row as a callable that takes a card scope, a composer and a change mask.
 * The row holds a 48dp icon tile, a 12dp spacer, and a weighted column with the account name and
 * an id row that carries a copy icon. selected chooses the tile background and the icon tint. Four
 * nodes are set up (row, tile, column and id row), each fed through the same setters. The copy
 * handler is a CopyAccountIdAction, replaced only when context or account reports a change.
 */
package app.accounts.ui

import android.content.Context

import androidx.compose.runtime.n5_2

import app.res.DimensionResources
import app.theme.AppColors
import app.ui.AppText
import app.ui.ComposeNodeUtils
import app.ui.LabeledIcon

import c0.e3_2
import c0.h3_2
import c0.m2_2
import c0.u1_2
import c0.y2_2

import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.orgList.data.network.model.Account

import w.i0_2

import x1.o1_2
import x1.q0_2
import x1.s0_2

/**
 * Ui of org list item
 * Displays the account name and id of the org item
 */
class AccountItemContent(val selected: Boolean, val account: Account, val context: Context) :
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * p1 must be a c0.v_2, p2 an r_2 and p3 a Number, or the casts throw ClassCastException before
     * any layout work.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val cardScope = p1 as c0.v_2
        val composer = p2 as androidx.compose.runtime.r_2
        val changed = (p3 as Number).toInt()
        // (changed and 0x11) != 16 is false only when bit 0x10 is set and bit 0x1 is clear; for
        // example, changed 16 gives false, while 0, 1 or 17 give true. When B returns false, only
        // composer.t() runs.
        if (composer.B(changed and 1, (changed and 0x11) != 16)) {
            val modifier = q1.j_2.a_2.a
            val rowModifier = m2_2.f(e3_2.d(modifier, 1.0f), w2.d_2.a(composer, R.dimen.size_16dp))
            val horizontalArrangement = c0.c_2.g
            val verticalAlignment = q1.d_2.a_2.k
            val rowPolicy = y2_2.a(horizontalArrangement, verticalAlignment, composer, 54)
            // A key hash is taken from composer.v() just before each node's setup; the row passes
            // it through n5_2.a and n5_2.b, and the later nodes pass it through
            // ComposeNodeUtils.setCompositeKeyHash.
            val rowKeyHash = composer.v().hashCode()
            val rowLocals = composer.x()
            val rowMaterialized = q1.i_2.c(composer, rowModifier)
            val nodeConstructor = q2.g_2.a_2.b_4
            // On every node setup, a null from composer.s() leads to m_2.b() and then a
            // NullPointerException, so no later node is built.
            if (composer.s() == null) {
                androidx.compose.runtime.m_2.b()
                throw NullPointerException()
            }
            composer.q()
            // composer.l() chooses between C(nodeConstructor) and z(); the nodeConstructor read
            // once above serves all four nodes.
            if (composer.l()) {
                composer.C(nodeConstructor)
            } else {
                composer.z()
            }
            // These setters are reused by the tile, the column and the id row, each in the same
            // order: policy, locals, key hash, then modifier.
            val measurePolicySetter = q2.g_2.a_2.f_4
            n5_2.c(composer, measurePolicySetter, rowPolicy)
            val localsSetter = q2.g_2.a_2.e_4
            n5_2.c(composer, localsSetter, rowLocals)
            val keyHashSetter = q2.g_2.a_2.g
            n5_2.a(composer, rowKeyHash, keyHashSetter)
            val keyHashApplier = q2.g_2.a_2.h
            n5_2.b(composer, keyHashApplier)
            val modifierSetter = q2.g_2.a_2.d_4
            n5_2.c(composer, modifierSetter, rowMaterialized)
            val iconBoxModifier = b8.a_2.a(
                e3_2.n(modifier, w2.d_2.a(composer, R.dimen.size_48dp)),
                j0.f_2.b(w2.d_2.a(composer, R.dimen.size_8dp))
            )
            // Both branches call L and D with different constants; only the selected branch reads
            // a colour through the composer between them, while the other builds a fixed colour
            // from a literal afterwards. The icon tint below follows the same pattern.
            val iconBackground: Long
            if (selected) {
                composer.L(2104184650)
                iconBackground = q0_2.b(0.05f, w2.a_2.a(composer, R.color.action_button_color))
                composer.D()
            } else {
                composer.L(2104189160)
                composer.D()
                iconBackground = s0_2.c(4294309365L)
            }
            val iconBox = w.o_2.b(iconBoxModifier, iconBackground, o1_2.a)
            val boxPolicy = c0.l_2.d(q1.d_2.a_2.e, false)
            val boxKeyHash = composer.v().hashCode()
            val boxLocals = composer.x()
            val boxMaterialized = q1.i_2.c(composer, iconBox)
            if (composer.s() == null) {
                androidx.compose.runtime.m_2.b()
                throw NullPointerException()
            }
            composer.q()
            if (composer.l()) {
                composer.C(nodeConstructor)
            } else {
                composer.z()
            }
            n5_2.c(composer, measurePolicySetter, boxPolicy)
            n5_2.c(composer, localsSetter, boxLocals)
            ComposeNodeUtils.setCompositeKeyHash(boxKeyHash, composer, keyHashSetter, composer, keyHashApplier)
            n5_2.c(composer, modifierSetter, boxMaterialized)
            val iconModifier = e3_2.n(modifier, w2.d_2.a(composer, R.dimen.size_24dp))
            val iconTint: Long
            if (selected) {
                composer.L(-1684645989)
                iconTint = w2.a_2.a(composer, R.color.action_button_color)
                composer.D()
            } else {
                composer.L(-1684640766)
                composer.D()
                iconTint = s0_2.c(4288585374L)
            }
            LabeledIcon.Icon(R.drawable.ic_organization, iconModifier, null, x1.e0_2(5, iconTint), null, composer, 0, 20)
            composer.J()
            h3_2.a(composer, e3_2.r(modifier, w2.d_2.a(composer, R.dimen.size_12dp)))
            // Rejects a non-positive weight with the shown message; 1.0f passes.
            if (!(1.0f > 0.0)) {
                d0.a_2.a("invalid weight; must be greater than zero")
            }
            val weight = u1_2(1.0f, true)
            val columnPolicy = c0.s_2.a(c0.c_2.c, q1.d_2.a_2.m, composer, 0)
            val columnKeyHash = composer.v().hashCode()
            val columnLocals = composer.x()
            val columnMaterialized = q1.i_2.c(composer, weight)
            if (composer.s() == null) {
                androidx.compose.runtime.m_2.b()
                throw NullPointerException()
            }
            composer.q()
            if (composer.l()) {
                composer.C(nodeConstructor)
            } else {
                composer.z()
            }
            n5_2.c(composer, measurePolicySetter, columnPolicy)
            n5_2.c(composer, localsSetter, columnLocals)
            ComposeNodeUtils.setCompositeKeyHash(columnKeyHash, composer, keyHashSetter, composer, keyHashApplier)
            n5_2.c(composer, modifierSetter, columnMaterialized)
            val name = account.accountName.toString()
            val nameSize = DimensionResources.textSize(composer, R.dimen.text_size_16sp)
            val paletteId = AppColors.paletteId
            AppText.Title(name, null, null, w2.a_2.a(composer, R.color.ebony_950), n3.u_2(nameSize), 0, composer, 0, 230)
            h3_2.a(composer, e3_2.f(modifier, w2.d_2.a(composer, R.dimen.size_4dp)))
            val idRowPolicy = y2_2.a(c0.c_2.g(w2.d_2.a(composer, R.dimen.size_6dp)), verticalAlignment, composer, 48)
            val idRowKeyHash = composer.v().hashCode()
            val idRowLocals = composer.x()
            val idRowMaterialized = q1.i_2.c(composer, modifier)
            if (composer.s() == null) {
                androidx.compose.runtime.m_2.b()
                throw NullPointerException()
            }
            composer.q()
            if (composer.l()) {
                composer.C(nodeConstructor)
            } else {
                composer.z()
            }
            n5_2.c(composer, measurePolicySetter, idRowPolicy)
            n5_2.c(composer, localsSetter, idRowLocals)
            ComposeNodeUtils.setCompositeKeyHash(idRowKeyHash, composer, keyHashSetter, composer, keyHashApplier)
            n5_2.c(composer, modifierSetter, idRowMaterialized)
            // The zsid string is the single format argument to account_id_label; a null zsid
            // becomes "null".
            val idArgs = arrayOfNulls<Any>(1)
            idArgs[0] = account.zsid.toString()
            val idLabel = w2.g_2.a(R.string.account_id_label, idArgs, composer)
            val idColor = w2.a_2.a(composer, R.color.ebony_450)
            val idSize = DimensionResources.textSize(composer, R.dimen.text_size_14sp)
            AppText.Body(idLabel, null, null, idColor, n3.u_2(idSize), null, null, 0, 0, null, composer, 0, 998)
            val copyIconModifier = e3_2.n(modifier, w2.d_2.a(composer, R.dimen.size_16dp))
            // Kotlin's or does not short-circuit, so k is called for both context and account on
            // every pass; the action is rebuilt when either reports true or when f() returned
            // r_2.a_2.a.
            val inputsChanged = composer.k(context) or composer.k(account)
            var copyAction = composer.f()
            if (inputsChanged || copyAction == androidx.compose.runtime.r_2.a_2.a) {
                copyAction = CopyAccountIdAction(context, account)
                composer.F(copyAction)
            }
            @Suppress("UNCHECKED_CAST")
            val clickableModifier = i0_2.b(copyIconModifier, false, null, copyAction as Function0<Unit>, 15)
            val copyTint = w2.a_2.a(composer, R.color.action_button_color)
            LabeledIcon.Icon(R.drawable.ic_copy_to_clip_board, clickableModifier, null, x1.e0_2(5, copyTint), null, composer, 0, 20)
            // With the J after the tile icon, these make one J per node set up above; keep that
            // count equal when adding or removing a node.
            composer.J()
            composer.J()
            composer.J()
        } else {
            composer.t()
        }
        return Unit
    }
}
