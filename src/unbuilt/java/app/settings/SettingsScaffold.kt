/*
 * Lays out the settings body as a scrolling column, as a function of the inner padding, a composer
 * and an Int of flags. After the flag check it builds the column modifier from the scroll state
 * and the padding, and sets up the column through composer and n5_2 calls. It then emits the
 * spacers, UserHeader, the settings heading, a ContentBox holding MoreMenuContent, ThemePreview,
 * the banner and a 100dp spacer, ending with composer.J.
 */
package app.settings

import android.content.Context
import androidx.compose.runtime.g2_2
import androidx.compose.runtime.n5_2
import app.ui.AppText
import app.ui.ScreenComponents
import app.resources.FontSizes
import c0.m2_2
import com.zoho.`in`.pay.R

/**
 * Scrollable column content of the settings screen, placed inside the scaffold's padding.
 */
class SettingsScaffold(
    val context: Context,
    val selectedTheme: g2_2,
    val navController: e6.i0_2
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val innerPadding = p1 as c0.p2_2
        val composer = p2 as androidx.compose.runtime.r_2
        // If the bits of p3 masked by 6 are clear, 4 is added when composer.K(innerPadding)
        // returns true and 2 otherwise. A p3 of 0 becomes 4 or 2, while a p3 of 2 or 4 stays as it
        // is.
        val changedMask = (p3 as Int).let {
            if ((it and 6) == 0) it or (if (composer.K(innerPadding)) 4 else 2) else it
        }
        // composer.t runs instead of the layout when composer.B returns false. Its second argument
        // is false only when changedMask masked by 0x13 equals 18, so 2 gives true and 18 gives
        // false.
        if (!composer.B(changedMask and 1, (changedMask and 0x13) != 18)) {
            composer.t()
            return
        }

        val scrollState = w.u2_2.a(composer)
        val modifier = q1.j_2.a_2.a
        val scaffoldContentModifier = m2_2.e(
            w.u2_2.b(modifier, scrollState, true),
            innerPadding
        )
        val columnArrangement = c0.s_2.a(c0.c_2.c, q1.d_2.a_2.m, composer, 0)
        val compositionKey = composer.v().hashCode()
        val compositionLocalMap = composer.x()
        val columnMeasurePolicy = q1.i_2.c(composer, scaffoldContentModifier)
        val setupLambda = q2.g_2.a_2.b_4
        // A null composer.s() ends in m_2.b and a NullPointerException before the column is set
        // up.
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
        n5_2.c(composer, q2.g_2.a_2.f_4, columnArrangement)
        n5_2.c(composer, q2.g_2.a_2.e_4, compositionLocalMap)
        n5_2.a(composer, compositionKey, q2.g_2.a_2.g)
        n5_2.b(composer, q2.g_2.a_2.h)
        n5_2.c(composer, q2.g_2.a_2.d_4, columnMeasurePolicy)

        val dimMd = R.dimen.size_20dp
        ScreenComponents.VerticalSpacer(dimMd, composer, 0, 0)
        UserHeader(composer, 0)
        ScreenComponents.VerticalSpacer(R.dimen.size_20dp, composer, 0, 0)
        val settingsTitleModifier = m2_2.h(modifier, w2.d_2.a(composer, R.dimen.size_20dp), 0f, 2)
        AppText.HeaderText(
            w2.g_2.b(composer, R.string.settings),
            settingsTitleModifier,
            null, 0L, n3.u_2(FontSizes.fromDimen(composer, R.dimen.text_size_18sp)), null, 0, 0,
            composer, 0, 1004
        )
        ScreenComponents.VerticalSpacer(R.dimen.size_16dp, composer, 0, 0)
        ContentBox(
            k1.w_2.b(
                -146747581,
                MoreMenuContent(context, selectedTheme, navController),
                composer
            ),
            composer, 6
        )
        ScreenComponents.VerticalSpacer(R.dimen.size_20dp, composer, 0, 0)
        ThemePreview(composer, 0)
        ScreenComponents.VerticalSpacer(R.dimen.size_20dp, composer, 0, 0)
        composer.L(514029632)
        SancharSaathiBanner(composer, 0)
        composer.D()
        ScreenComponents.VerticalSpacer(R.dimen.size_100dp, composer, 0, 0)
        composer.J()
    }
}
