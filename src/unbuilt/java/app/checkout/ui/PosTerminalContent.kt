/*
 * Renders the POS terminal promotion by driving the composer directly: one centered outer node
 * holds one column node. The column's children are the device image, heading, description and
 * order button, separated by 16dp spacers. invoke first merges change information for innerPadding
 * into flags, then either emits everything or calls composer.t(). Both nodes are opened in the
 * same fixed sequence and closed by the two composer.J() calls at the end, so their counts must
 * match.
 */
package app.checkout.ui

import android.content.Context
import app.resources.TextSizeResources
import app.theme.AppColors
import app.ui.ActionButton
import app.ui.AppText
import app.ui.ComposeNodeUtils
import app.ui.LabeledIcon
import app.ui.ScreenComponents
import com.zoho.`in`.pay.R

/**
 * Scrollable POS terminal promotion with an "order now" button that acts on [context].
 */
class PosTerminalContent(private val context: Context) : gk.q_2<c0.p2_2, androidx.compose.runtime.r_2, Int, sj.h0_2> {

    override fun invoke(innerPadding: c0.p2_2, composer: androidx.compose.runtime.r_2, flags: Int): sj.h0_2 {
        var flags = flags
        // Bits 1–2 of flags describe innerPadding. When both are zero, the result of
        // composer.K(innerPadding) decides: it adds 4 when true and 2 when false. Example: flags 0
        // with K false gives 2.
        if ((flags and 6) == 0) {
            flags = flags or if (composer.K(innerPadding)) 4 else 2
        }
        // With flags 18, (18 and 0x13) equals 18, so the second argument is false. Any other
        // pattern in those bits, such as 2, gives true. When composer.B returns false, the body is
        // skipped through composer.t().
        if (composer.B(flags and 1, (flags and 0x13) != 18)) {
            val modifier = c0.m2_2.i(
                c0.m2_2.f(
                    w.u2_2.b(c0.e3_2.c, w.u2_2.a(composer), true),
                    w2.d_2.a(composer, R.dimen.size_16dp)
                ), 0.0F, 0.0F, 0.0F, w2.d_2.a(composer, R.dimen.size_125dp), 7
            )
            val modifier2 = c0.m2_2.e(modifier, innerPadding)
            val alignment = q1.d_2.a_2.e
            val measurePolicy = c0.l_2.d(alignment, false)
            val compositeKeyHash = composer.v().hashCode()
            val compositionLocalMap = composer.x()
            val modifier4 = q1.i_2.c(composer, modifier2)
            val applier = composer.s()
            // A null applier leads to androidx.compose.runtime.m_2.b() before the node is started.
            if (applier == null) {
                androidx.compose.runtime.m_2.b()
            }
            composer.q()
            // Exactly one of composer.C(q2.g_2.a_2.b_4) and composer.z() runs, depending on
            // composer.l(); the column node repeats this step.
            if (composer.l()) {
                composer.C(q2.g_2.a_2.b_4)
            } else {
                composer.z()
            }
            // The five setters run in this order: measure policy, local map, key hash, the h
            // block, then the modifier. The column repeats them, with
            // ComposeNodeUtils.updateNodeValues covering the key hash and h steps.
            val missingBlock = q2.g_2.a_2.f_4
            androidx.compose.runtime.n5_2.c(composer, missingBlock, measurePolicy)
            val missingBlock2 = q2.g_2.a_2.e_4
            androidx.compose.runtime.n5_2.c(composer, missingBlock2, compositionLocalMap)
            val keyHashBlock = q2.g_2.a_2.g
            androidx.compose.runtime.n5_2.a(composer, compositeKeyHash, keyHashBlock)
            val missingBlock3 = q2.g_2.a_2.h
            androidx.compose.runtime.n5_2.b(composer, missingBlock3)
            val missingBlock4 = q2.g_2.a_2.d_4
            androidx.compose.runtime.n5_2.c(composer, missingBlock4, modifier4)
            val missingBlock5 = c0.s_2.a(c0.c_2.e, q1.d_2.a_2.n, composer, 54)
            val compositeKeyHash2 = composer.v().hashCode()
            val compositionLocalMap2 = composer.x()
            val modifier5 = q1.i_2.c(composer, q1.j_2.a_2.a)
            val applier2 = composer.s()
            if (applier2 == null) {
                androidx.compose.runtime.m_2.b()
            }
            composer.q()
            if (composer.l()) {
                composer.C(q2.g_2.a_2.b_4)
            } else {
                composer.z()
            }
            androidx.compose.runtime.n5_2.c(composer, missingBlock, missingBlock5)
            androidx.compose.runtime.n5_2.c(composer, missingBlock2, compositionLocalMap2)
            ComposeNodeUtils.updateNodeValues(compositeKeyHash2, composer, keyHashBlock, composer, missingBlock3)
            androidx.compose.runtime.n5_2.c(composer, missingBlock4, modifier5)
            val contentDesc = w2.g_2.b(composer, R.string.pos_terminal)
            val size = c0.e3_2.n(q1.j_2.a_2.a, w2.d_2.a(composer, R.dimen.size_260dp))
            LabeledIcon.LabeledIcon(R.drawable.ic_android_pos, size, null, null, contentDesc, composer, 0, 12)
            ScreenComponents.VerticalSpacer(R.dimen.size_16dp, composer, 0, 0)
            val title = w2.g_2.b(composer, R.string.zp_reserve_your_pos_device)
            val fontWeight = m3.h_2(3)
            val fontSize = TextSizeResources.textSizeResource(composer, R.dimen.text_size_20sp)
            AppText.Label(title, null, fontWeight, 0L, n3.u_2(fontSize), 0, composer, 0, 234)
            ScreenComponents.VerticalSpacer(R.dimen.size_16dp, composer, 0, 0)
            val desc = w2.g_2.b(composer, R.string.zp_reserve_your_pos_device_desc)
            val fontWeight2 = m3.h_2(3)
            val fontSize2 = TextSizeResources.textSizeResource(composer, R.dimen.text_size_16sp)
            AppText.Paragraph(desc, null, fontWeight2, 0L, n3.u_2(fontSize2), null, 0, 0, composer, 0, 1002)
            ScreenComponents.VerticalSpacer(R.dimen.size_16dp, composer, 0, 0)
            val btnLabel = w2.g_2.b(composer, R.string.zp_order_now)
            val primaryBrush = AppColors.stable
            val btnTextColor = w2.a_2.a(composer, R.color.primary_button_text_color)
            val clickAction = composer.k(context)
            var clickActionValue = composer.f()
            // A new ContextAction is stored with composer.F only when composer.k(context) is true
            // or composer.f() returns the sentinel androidx.compose.runtime.r_2.a_2.a. Otherwise
            // the stored one is reused.
            if (clickAction || clickActionValue == androidx.compose.runtime.r_2.a_2.a) {
                clickActionValue = ContextAction(context)
                composer.F(clickActionValue)
            }
            ActionButton(null, btnLabel, null, null, null, 0L, btnTextColor, 0L, null, false, null, 0, null, clickActionValue as gk.a_2<sj.h0_2>, composer, 0, 0, 16317)
            composer.J()
            composer.J()
        } else {
            composer.t()
        }
        return sj.h0_2.a
    }
}
