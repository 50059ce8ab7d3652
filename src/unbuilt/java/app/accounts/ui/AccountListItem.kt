/*
 * Renders one list entry as a callable that takes an item scope, an index, a composer and a change
 * mask. It builds a dirty mask from the scope and the index. When the body runs, it looks up
 * accounts[index] and compares that account's zsid with the account manager's zsid. It then wraps
 * AccountItemContent in a bordered, clickable card whose colours follow that match. The click
 * handler is a SelectOrgAction that is rebuilt when context, account, scope or callback reports a
 * change. A matching entry also gets a 40dp badge with a tick.
 */
package app.accounts.ui

import android.content.Context

import androidx.compose.runtime.g2_2
import androidx.compose.runtime.n5_2

import app.theme.AppColors
import app.ui.CardLayoutUtils
import app.ui.ComposeNodeUtils
import app.ui.LabeledIcon

import c0.a2_2
import c0.e3_2
import c0.m2_2

import com.zoho.`in`.pay.R
import com.zoho.payments.AppDelegate
import com.zoho.payments.zplibrary.orgList.data.network.model.Account

import qk.g0_2

import w.i0_2

import x1.o1_2
import x1.q0_2

class AccountListItem(
    val accounts: List<*>,
    val context: Context,
    val scope: g0_2,
    val callback: Function1<Any?, Unit>,
    val selectedState: g2_2<Boolean>,
    val dialogState: g2_2<Boolean>,
    val errorState: g2_2<Boolean>
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val itemScope = p1 as e0.f_2
        val index = (p2 as Number).toInt()
        val composer = p3 as androidx.compose.runtime.r_2
        val changed = (p4 as Number).toInt()
        // If changed has no bit of 0x6 set, this adds 4 when K(itemScope) is true and 2 when it is
        // false; for example, changed 0 with K true gives dirty 4.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.K(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        // The index fills bits 0x30 the same way: 32 when h(index) is true, 16 otherwise. With
        // changed 0 and both checks false, dirty = 2 or 16 = 18.
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.h(index)) 32 else 16
        }
        // dirty and 0x93 equals 146 only with bits 0x2, 0x10 and 0x80 set and bit 0x1 clear; dirty
        // 18 gives 0x12, so the second argument is true.
        if (composer.B(dirty and 1, (dirty and 0x93) != 146)) {
            // accounts is a List<*>, so each element must be an Account and index must be in
            // range, or this throws ClassCastException or IndexOutOfBoundsException.
            val account = accounts[index] as Account
            composer.L(226188052)
            val zsid = account.zsid
            // accountManager may be null; then the right side is null, and the entry counts as
            // current only if account.zsid is also null.
            val accountManager = AppDelegate.instance.accountManager
            val currentAccountZsid = zsid == accountManager?.zsid
            val modifier = q1.j_2.a_2.a
            val boxModifier = m2_2.f(e3_2.d(modifier, 1.0f), w2.d_2.a(composer, R.dimen.size_8dp))
            val boxPolicy = c0.l_2.d(q1.d_2.a_2.a, false)
            val boxKeyHash = composer.v().hashCode()
            val boxLocals = composer.x()
            val boxMaterialized = q1.i_2.c(composer, boxModifier)
            // Read once and reused by both the outer box and the badge node.
            val nodeConstructor = q2.g_2.a_2.b_4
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
            val measurePolicySetter = q2.g_2.a_2.f_4
            n5_2.c(composer, measurePolicySetter, boxPolicy)
            val localsSetter = q2.g_2.a_2.e_4
            n5_2.c(composer, localsSetter, boxLocals)
            val keyHashSetter = q2.g_2.a_2.g
            n5_2.a(composer, boxKeyHash, keyHashSetter)
            val keyHashApplier = q2.g_2.a_2.h
            n5_2.b(composer, keyHashApplier)
            val modifierSetter = q2.g_2.a_2.d_4
            n5_2.c(composer, modifierSetter, boxMaterialized)
            val cardModifier = e3_2.d(modifier, 1.0f)
            // Uses a non-short-circuit or, so all four checks run; selectedState, dialogState and
            // errorState are not checked, so replacing only them keeps the stored action.
            val inputsChanged = composer.k(context) or composer.k(account) or composer.k(scope) or composer.K(callback)
            var selectAction = composer.f()
            if (inputsChanged || selectAction == androidx.compose.runtime.r_2.a_2.a) {
                // Three of these arguments share the type g2_2<Boolean>, so a swap still compiles;
                // keep this order in step with SelectOrgAction's constructor.
                selectAction = SelectOrgAction(context, account, scope, selectedState, callback, dialogState, errorState)
                composer.F(selectAction)
            }
            @Suppress("UNCHECKED_CAST")
            val clickableModifier = i0_2.b(cardModifier, false, null, selectAction as Function0<Unit>, 15)
            val borderWidth = w2.d_2.a(composer, R.dimen.size_2dp)
            // As with cardColor below, each branch has its own L/D pair with a different constant;
            // add work inside the pair of the branch it belongs to.
            val borderColor: Long
            if (currentAccountZsid) {
                composer.L(-1088193937)
                borderColor = q0_2.b(0.5f, w2.a_2.a(composer, R.color.action_button_color))
                composer.D()
            } else {
                composer.L(-1088193232)
                composer.D()
                borderColor = q0_2.g
            }
            val borderedModifier = w.t_2.a(
                clickableModifier,
                borderWidth,
                borderColor,
                j0.f_2.b(w2.d_2.a(composer, R.dimen.size_12dp))
            )
            val cardColor: Long
            if (currentAccountZsid) {
                composer.L(-1088182472)
                cardColor = q0_2.b(0.05f, w2.a_2.a(composer, R.color.action_button_color))
                composer.D()
            } else {
                composer.L(-1088178983)
                val paletteId = AppColors.paletteId
                cardColor = w2.a_2.a(composer, R.color.new_card_bg)
                composer.D()
            }
            // The card content is a new AccountItemContent on each pass, built from
            // currentAccountZsid, so the tile fill and tint follow the same match as the border
            // and the card colour.
            CardLayoutUtils.CustomCardView(
                borderedModifier, cardColor, null, 0.0f, null, null,
                k1.w_2.b(1467599163, AccountItemContent(currentAccountZsid, account, context), composer),
                composer, 12582912, 124
            )
            // Both branches fall through to the shared D below, so the badge node and its J exist
            // only for the matching entry.
            if (currentAccountZsid) {
                composer.L(632076890)
                val topEnd = q1.d_2.a_2.c
                val badgeModifier = e3_2.n(c0.r_2.a.a(modifier, topEnd), w2.d_2.a(composer, R.dimen.size_40dp))
                val topStartRadius = w2.d_2.a(composer, R.dimen.size_0dp)
                val topEndRadius = w2.d_2.a(composer, R.dimen.size_10dp)
                val bottomStartRadius = w2.d_2.a(composer, R.dimen.size_60dp)
                val badge = w.o_2.b(
                    b8.a_2.a(
                        badgeModifier,
                        j0.f_2.c(topStartRadius, topEndRadius, w2.d_2.a(composer, R.dimen.size_0dp), bottomStartRadius)
                    ),
                    w2.a_2.a(composer, R.color.action_button_color),
                    o1_2.a
                )
                val badgePolicy = c0.l_2.d(q1.d_2.a_2.e, false)
                val badgeKeyHash = composer.v().hashCode()
                val badgeLocals = composer.x()
                val badgeMaterialized = q1.i_2.c(composer, badge)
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
                n5_2.c(composer, measurePolicySetter, badgePolicy)
                n5_2.c(composer, localsSetter, badgeLocals)
                ComposeNodeUtils.setCompositeKeyHash(badgeKeyHash, composer, keyHashSetter, composer, keyHashApplier)
                n5_2.c(composer, modifierSetter, badgeMaterialized)
                val tickModifier = a2_2.b(
                    e3_2.n(modifier, w2.d_2.a(composer, R.dimen.size_20dp)),
                    w2.d_2.a(composer, R.dimen.size_4dp),
                    -w2.d_2.a(composer, R.dimen.size_4dp)
                )
                val tickTint = q0_2.d
                LabeledIcon.Icon(R.drawable.ic_tick, tickModifier, null, x1.e0_2(5, tickTint), null, composer, 3072, 20)
                composer.J()
            } else {
                composer.L(613909309)
            }
            composer.D()
            composer.J()
            composer.D()
        } else {
            composer.t()
        }
        return Unit
    }
}
