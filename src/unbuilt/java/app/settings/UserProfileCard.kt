/*
 * Draws the user profile card: a top spacer, a row holding an avatar and a column with the name
 * and e-mail, then user ID and account ID rows split by a divider, and a closing spacer. The class
 * is called as a function of a scope, the composer and a changed flag set, and emits everything
 * only when the check on the composer at the start passes. The row and column are emitted through
 * the same sequence of composer calls, sharing one node constructor and one set of setters.
 */
package app.settings

import androidx.compose.runtime.m_2
import androidx.compose.runtime.n5_2
import androidx.compose.runtime.r_2

import app.account.AccountSession
import app.theme.TextSizes
import app.ui.AppText
import app.ui.ComposeNodeUtils
import app.ui.ScreenComponents

import c0.e3_2
import c0.m2_2
import c0.y2_2

import com.zoho.accounts.zohoaccounts.UserData
import com.zoho.`in`.pay.R

class UserProfileCard(
    @JvmField val userData: UserData?
) : (c0.v_2, r_2, Int) -> Unit {

    override fun invoke(scope: c0.v_2, composer: r_2, changed: Int) {
        // The second argument is false only when bit 0 of changed is 0 and bit 4 is 1: changed =
        // 16 gives 16 and false, while 0 or 17 gives true.
        if (composer.B(changed and 1, (changed and 17) != 16)) {
            ScreenComponents.VerticalSpacer(R.dimen.size_20dp, composer, 0, 0)

            val modifier = q1.j_2.a_2.a
            // Only the row gets this modifier, built from the base modifier, 1f and the size_16dp
            // dimension; the column uses the bare base modifier.
            val profileModifier = m2_2.h(e3_2.d(modifier, 1f), w2.d_2.a(composer, R.dimen.size_16dp), 0f, 2)

            val rowPolicy = y2_2.a(c0.c_2.a, q1.d_2.a_2.k, composer, 48)
            val rowHash = composer.v().hashCode()
            val rowLocals = composer.x()
            val rowModifier = q1.i_2.c(composer, profileModifier)
            // One constructor serves both the row node and the column node.
            val constructor = q2.g_2.a_2.b_4
            // Emits the row node and applies its measure policy, locals, key hash and modifier
            if (composer.s() == null) {
                m_2.b()
            }
            composer.q()
            if (composer.l()) {
                composer.C(constructor)
            } else {
                composer.z()
            }
            // The setters are held in locals so the column block can reuse them.
            val setMeasurePolicy = q2.g_2.a_2.f_4
            n5_2.c(composer, setMeasurePolicy, rowPolicy)
            val setLocals = q2.g_2.a_2.e_4
            n5_2.c(composer, setLocals, rowLocals)
            val setHash = q2.g_2.a_2.g
            n5_2.a(composer, rowHash, setHash)
            val applyHash = q2.g_2.a_2.h
            n5_2.b(composer, applyHash)
            val setModifier = q2.g_2.a_2.d_4
            n5_2.c(composer, setModifier, rowModifier)

            // Falls back to m, or an empty string, only when the joined r and s text is
            // whitespace. A null part is treated as empty.
            val fullName = "${userData?.r.orEmpty()} ${userData?.s.orEmpty()}"
            // With r = "Ann" and s null, fullName is "Ann " and is shown with its trailing space;
            // with both null it is " ", which is blank, so m or "" is used.
            val name = if (fullName.trim().isBlank())
                userData?.m ?: ""
            else
                fullName

            // The same name string shown beside the avatar is passed to it.
            ScreenComponents.NameAvatar(null, name, 0L, 0L, composer, 0)

            ScreenComponents.VerticalSpacer(R.dimen.size_10dp, composer, 0, 0)

            val columnPolicy = c0.s_2.a(c0.c_2.c, q1.d_2.a_2.m, composer, 0)
            val columnHash = composer.v().hashCode()
            val columnLocals = composer.x()
            val columnModifier = q1.i_2.c(composer, modifier)
            // Emits the column node holding the name and e-mail
            if (composer.s() == null) {
                m_2.b()
            }
            composer.q()
            if (composer.l()) {
                composer.C(constructor)
            } else {
                composer.z()
            }
            n5_2.c(composer, setMeasurePolicy, columnPolicy)
            n5_2.c(composer, setLocals, columnLocals)
            // The column sets its key hash through ComposeNodeUtils with the same two setters the
            // row passed to n5_2.a and n5_2.b.
            ComposeNodeUtils.updateCompositeKeyHash(columnHash, composer, setHash, composer, applyHash)
            n5_2.c(composer, setModifier, columnModifier)

            val nameSize = TextSizes.fromDimen(composer, R.dimen.text_size_16sp)
            AppText.HeadingText(name, null, null, 0L, n3.u_2(nameSize), null, 0, 0, composer, 0, 1006)

            ScreenComponents.VerticalSpacer(R.dimen.size_5dp, composer, 0, 0)

            // An empty string is shown when userData or j is null.
            val email = userData?.j.orEmpty()
            val emailSize = TextSizes.fromDimen(composer, R.dimen.text_size_14sp)
            AppText.BodyText(
                email,
                null,
                null,
                w2.a_2.a(composer, R.color.ebony_450),
                n3.u_2(emailSize),
                null,
                null,
                2,
                0,
                null,
                composer,
                12582912,
                870
            )

            composer.J()
            composer.J()

            ScreenComponents.VerticalSpacer(R.dimen.size_20dp, composer, 0, 0)

            // A null userData or null l gives the label with an empty value.
            LabelValueRow(
                "${w2.g_2.b(composer, R.string.user_id_label)}: ",
                userData?.l ?: "",
                composer,
                0
            )

            ScreenComponents.Divider(
                m2_2.h(modifier, 0f, w2.d_2.a(composer, R.dimen.size_15dp), 1),
                0f,
                0L,
                composer,
                0,
                6
            )

            // A null session or a null accountId both give an empty value.
            LabelValueRow(
                "${w2.g_2.b(composer, R.string.zoho_payments_account_id_label)}: ",
                AccountSession.current?.accountId ?: "",
                composer,
                0
            )

            ScreenComponents.VerticalSpacer(R.dimen.size_20dp, composer, 0, 0)
        } else {
            // When the check fails, nothing on the card is emitted during this call.
            composer.t()
        }
    }
}
