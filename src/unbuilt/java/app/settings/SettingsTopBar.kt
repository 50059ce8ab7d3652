/*
 * Draws the sign-out row of the settings app bar as a function of a row scope, a composer and an
 * Int of flags. It builds the row modifier from a shape, a stored LogoutNavigationAction as the
 * click, and 10dp and 6dp dimensions. It then sets up the row through composer and n5_2 calls and
 * emits the 20dp logout icon, a 6dp spacer and the sign-out label in common_red_color.
 */
package app.settings

import androidx.compose.runtime.n5_2
import app.ui.AppText
import app.ui.LabeledIcon
import app.ui.ScreenComponents
import app.resources.FontSizes
import c0.e3_2
import c0.m2_2
import com.zoho.`in`.pay.R

/**
 * Sign-out action of the settings top app bar: a clickable row with the logout icon and label.
 */
class SettingsTopBar(
    val navigator: e6.i0_2
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        p1 as c0.b3_2
        val composer = p2 as androidx.compose.runtime.r_2
        val changedMask = p3 as Int
        // When composer.B returns false, composer.t runs and nothing is drawn. Its second argument
        // is false only when changedMask masked by 0x11 equals 16.
        if (!composer.B(1 and changedMask, (0x11 and changedMask) != 16)) {
            composer.t()
            return
        }

        val shape = j0.f_2.a()
        val modifier = q1.j_2.a_2.a
        val background = b8.a_2.a(modifier, shape)
        val navigatorChanged = composer.k(navigator)
        var cache = composer.f()
        val n = androidx.compose.runtime.r_2.a_2.a
        // A new LogoutNavigationAction is made when composer.k(navigator) is true or composer.f
        // returned n; otherwise the returned value is reused.
        if (navigatorChanged || cache == n) {
            val logoutAction = LogoutNavigationAction(0, navigator)
            composer.F(logoutAction)
            cache = logoutAction
        }

        val onLogout = cache as () -> Unit
        // The click is added to the shaped modifier first, and the 10dp and 6dp dimensions are
        // applied to that result.
        val rowModifier = m2_2.g(
            w.i0_2.b(background, false, null, onLogout, 15),
            w2.d_2.a(composer, R.dimen.size_10dp),
            w2.d_2.a(composer, R.dimen.size_6dp)
        )
        val arrangement = c0.y2_2.a(c0.c_2.a, q1.d_2.a_2.k, composer, 48)
        val compositionKey = composer.v().hashCode()
        val compositionLocalMap = composer.x()
        val measurePolicy = q1.i_2.c(composer, rowModifier)
        val setupLambda = q2.g_2.a_2.b_4
        if (composer.s() == null) {
            androidx.compose.runtime.m_2.b()
            throw NullPointerException()
        }
        composer.q()
        if (composer.l()) {
            composer.C(setupLambda)
        } else {
            composer.z()
        }
        n5_2.c(composer, q2.g_2.a_2.f_4, arrangement)
        n5_2.c(composer, q2.g_2.a_2.e_4, compositionLocalMap)
        n5_2.a(composer, compositionKey, q2.g_2.a_2.g)
        n5_2.b(composer, q2.g_2.a_2.h)
        n5_2.c(composer, q2.g_2.a_2.d_4, measurePolicy)

        val iconModifier = e3_2.n(modifier, w2.d_2.a(composer, R.dimen.size_20dp))
        LabeledIcon.LabeledIcon(R.drawable.ic_logout, iconModifier, null, null, null, composer, 0, 28)
        ScreenComponents.VerticalSpacer(R.dimen.size_6dp, composer, 0, 0)
        AppText.LabelText(
            w2.g_2.b(composer, R.string.sign_out),
            null,
            null,
            w2.a_2.a(composer, R.color.common_red_color),
            n3.u_2(FontSizes.fromDimen(composer, R.dimen.text_size_15sp)),
            null, null, 0, 0, null,
            composer, 0, 998
        )
        composer.J()
    }
}
