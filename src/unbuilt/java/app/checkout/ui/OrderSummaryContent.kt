/*
 * Draws a payment summary as a column: a heading, a subtotal row, a tax row with its rate, a
 * border, and a total row, with fixed spacers between them. Each amount is formatted to two
 * decimals and prefixed with "₹". The four constructor values are only read inside invoke, and
 * nothing here recalculates one from another. The column's node setup (setter blocks f_4, e_4, g,
 * h and d_4) runs first and is then repeated for a nested total row.
 */
package app.checkout.ui

import app.resources.TextSizeResources
import app.ui.AppText
import app.ui.ComposeNodeUtils
import app.ui.ScreenComponents
import com.zoho.`in`.pay.R

/**
 * Each amount is displayed exactly as given, and nothing checks that taxAmount equals subtotal
 * times taxRate. For example, subtotal 1000.0 with taxRate 0.18 and taxAmount 200.0 shows "18" and
 * "₹200.00" without complaint.
 */
class OrderSummaryContent(
    private val subtotal: Double,
    private val taxRate: Double,
    private val taxAmount: Double,
    private val total: Double,
) : gk.q_2<c0.v_2, androidx.compose.runtime.r_2, Int, sj.h0_2> {

    /**
     * Both branches return sj.h0_2.a, so the result does not depend on the amounts or the flags.
     */
    override fun invoke(paddedContent: c0.v_2, composer: androidx.compose.runtime.r_2, flags: Int): sj.h0_2 {
        var flags = flags
        // Content is built only when the second argument is true, which fails only when flags
        // masked by 0x11 equal 16. Otherwise composer.t() is called.
        if (composer.B(flags and 1, (flags and 0x11) != 16)) {
            // The 16dp dimension is resolved through composer here, before any node is opened.
            val modifier = c0.m2_2.f(
                c0.e3_2.d(q1.j_2.a_2.a, 1.0F),
                w2.d_2.a(composer, R.dimen.size_16dp)
            )
            // These values are all computed before composer.q() and are then passed to the n5_2
            // setter calls in the order f_4, e_4, g, h, d_4.
            val horizPolicy = c0.s_2.a(c0.c_2.c, q1.d_2.a_2.m, composer, 0)
            val compositeKeyHash = composer.v().hashCode()
            val compositionLocalMap = composer.x()
            val modifier2 = q1.i_2.c(composer, modifier)
            val applier = composer.s()
            if (applier == null) {
                androidx.compose.runtime.m_2.b()
            }
            composer.q()
            if (composer.l()) {
                composer.C(q2.g_2.a_2.b_4)
            } else {
                composer.z()
            }
            // These block values are kept in locals so the total row further down can pass the
            // same setters.
            val missingBlock = q2.g_2.a_2.f_4
            androidx.compose.runtime.n5_2.c(composer, missingBlock, horizPolicy)
            val missingBlock2 = q2.g_2.a_2.e_4
            androidx.compose.runtime.n5_2.c(composer, missingBlock2, compositionLocalMap)
            val keyHashBlock = q2.g_2.a_2.g
            androidx.compose.runtime.n5_2.a(composer, compositeKeyHash, keyHashBlock)
            val missingBlock3 = q2.g_2.a_2.h
            androidx.compose.runtime.n5_2.b(composer, missingBlock3)
            val missingBlock4 = q2.g_2.a_2.d_4
            androidx.compose.runtime.n5_2.c(composer, missingBlock4, modifier2)
            val contentDesc = w2.g_2.b(composer, R.string.payment_details)
            val fontSize = TextSizeResources.textSizeResource(composer, R.dimen.text_size_15sp)
            AppText.Paragraph(contentDesc, null, null, 0L, n3.u_2(fontSize), null, 0, 0, composer, 0, 1006)
            // A 12dp gap separates the heading from the first amount row. The gap between subtotal
            // and tax is 8dp.
            ScreenComponents.VerticalSpacer(R.dimen.size_12dp, composer, 0, 0)
            val subtotalLabel = w2.g_2.b(composer, R.string.subtotal)
            // String.format uses the default locale, so the decimal separator follows it. For
            // example, 1234.5 gives "1234.50" in an English locale.
            val subtotalAmount = String.format("%.2f", subtotal)
            // The symbol is joined with no space, so 1234.5 is shown as "₹1234.50".
            LabelValueRow(subtotalLabel, "₹$subtotalAmount", composer, 0)
            ScreenComponents.VerticalSpacer(R.dimen.size_8dp, composer, 0, 0)
            // taxRate is read as a fraction, so 0.18 is shown as 18. toInt truncates, so 0.125 is
            // shown as 12.
            val taxLabel = w2.g_2.a(R.string.tax_with_rate, arrayOf<Any>((taxRate * 100).toInt()), composer)
            // The tax amount is rounded to two decimals the same way, so 180.0 gives "₹180.00".
            val taxAmountFormatted = String.format("%.2f", taxAmount)
            LabelValueRow(taxLabel, "₹$taxAmountFormatted", composer, 0)
            ScreenComponents.VerticalSpacer(R.dimen.size_12dp, composer, 0, 0)
            // The border has a 12dp spacer on each side, which sets the total row apart from the
            // rows above.
            ScreenComponents.EditTextBorder(null, 0.0F, 0L, composer, 0, 7)
            ScreenComponents.VerticalSpacer(R.dimen.size_12dp, composer, 0, 0)
            // This modifier gets the same 1.0F call as the column but not the 16dp dimension call.
            val totalModifier = c0.e3_2.d(q1.j_2.a_2.a, 1.0F)
            // The total row repeats the node setup and reuses the setter blocks from the outer
            // column.
            val rowPolicy = c0.y2_2.a(c0.c_2.g, q1.d_2.a_2.j, composer, 6)
            val compositeKeyHash2 = composer.v().hashCode()
            val compositionLocalMap2 = composer.x()
            val modifier3 = q1.i_2.c(composer, totalModifier)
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
            androidx.compose.runtime.n5_2.c(composer, missingBlock, rowPolicy)
            androidx.compose.runtime.n5_2.c(composer, missingBlock2, compositionLocalMap2)
            // The key hash and the g and h blocks go through this one call, instead of the
            // separate n5_2.a and n5_2.b calls used for the column.
            ComposeNodeUtils.updateNodeValues(compositeKeyHash2, composer, keyHashBlock, composer, missingBlock3)
            androidx.compose.runtime.n5_2.c(composer, missingBlock4, modifier3)
            val totalLabel = w2.g_2.b(composer, R.string.total)
            val fontSize2 = TextSizeResources.textSizeResource(composer, R.dimen.text_size_15sp)
            // The label and the amount use the same 15sp size and the same trailing argument, 238.
            AppText.Label(totalLabel, null, null, 0L, n3.u_2(fontSize2), 0, composer, 0, 238)
            // This uses the same two-decimal, default-locale format as subtotal. For example,
            // 1180.0 gives "₹1180.00".
            val totalAmountFormatted = String.format("%.2f", total)
            val totalWithCurrency = "₹$totalAmountFormatted"
            val fontSize3 = TextSizeResources.textSizeResource(composer, R.dimen.text_size_15sp)
            AppText.Label(totalWithCurrency, null, null, 0L, n3.u_2(fontSize3), 0, composer, 0, 238)
            // Closes the row and then the column, one call per node opened above.
            composer.J()
            composer.J()
        } else {
            // When this branch runs, no resources are looked up and no amounts are formatted.
            composer.t()
        }
        return sj.h0_2.a
    }
}
