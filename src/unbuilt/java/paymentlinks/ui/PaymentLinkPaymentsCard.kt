/*
 * Emits a payment details column for the UrlProvider it holds. The column holds a heading, a 16dp
 * spacer and a divider, then one PaymentLinkComposables.PaymentRow per entry of payments, in list
 * order. Each row gets a flag that is false only for the last payment, plus five fields turned
 * into text with toString. Output depends on composer.B returning true for the change bits in p3;
 * otherwise only t() runs. p1 is never read.
 */
package paymentlinks.ui

import androidx.compose.runtime.n5_2
import androidx.compose.runtime.r_2
import com.zoho.`in`.pay.R
import app.ui.AppText
import app.ui.ScreenComponents
import dimens.TextSizes
import config.UrlProvider

class PaymentLinkPaymentsCard(
    val paymentLink: UrlProvider
) : (c0.v_2, r_2, Int) -> Unit {

    override fun invoke(p1: c0.v_2, p2: r_2, p3: Int) {
        val composer = p2
        val changed = p3
        if (composer.B(changed and 1, (changed and 0x11) != 16)) {
            // The 20dp padding goes to m2_2.h as the third argument with 0.0f second. The heading
            // and divider modifiers pass their dp value second and 0.0f third.
            val padding = w2.d_2.a(composer, R.dimen.size_20dp)
            val companion = q1.j_2.a_2.a
            val modifier = c0.m2_2.h(companion, 0.0f, padding, 1)
            val rowPolicy = c0.s_2.a(c0.c_2.c, q1.d_2.a_2.m, composer, 0)
            val itemHash = composer.v().hashCode()
            val localMap = composer.x()
            val materializedModifier = q1.i_2.c(composer, modifier)
            val constructor = q2.g_2.a_2.b_4
            if (composer.s() == null) {
                androidx.compose.runtime.m_2.b()
            }
            // Layout node setup of the card's column
            composer.q()
            if (composer.l()) {
                composer.C(constructor)
            } else {
                composer.z()
            }
            n5_2.c(composer, q2.g_2.a_2.f_4, rowPolicy)
            n5_2.c(composer, q2.g_2.a_2.e_4, localMap)
            n5_2.a(composer, itemHash, q2.g_2.a_2.g)
            n5_2.b(composer, q2.g_2.a_2.h)
            n5_2.c(composer, q2.g_2.a_2.d_4, materializedModifier)
            val heading = w2.g_2.b(composer, R.string.payment_details)
            // The heading modifier wraps the e3_2.d result taken with 1.0f and adds 20dp through
            // m2_2.h.
            val headingModifier = c0.m2_2.h(c0.e3_2.d(companion, 1.0f), w2.d_2.a(composer, R.dimen.size_20dp), 0.0f, 2)
            val flags = m3.h_2(5)
            val fontSize = TextSizes.fromDimen(composer, R.dimen.text_size_18sp)
            AppText.PrimaryText(
                heading,
                headingModifier,
                flags,
                0L,
                n3.u_2(fontSize),
                null,
                0,
                0,
                composer,
                0,
                1000
            )
            ScreenComponents.Spacer(R.dimen.size_16dp, composer, 0, 0)
            val dividerPadding = w2.d_2.a(
                composer,
                R.dimen.size_16dp
            )
            val dividerModifier = c0.m2_2.h(companion, dividerPadding, 0.0f, 2)
            ScreenComponents.Divider(
                dividerModifier,
                0.0f,
                w2.a_2.a(
                    composer,
                    R.color.ebony_100
                ), composer, 0,
                2
            )
            val payments = paymentLink.payments
            // A null list selects L(135984606) and draws no rows. Any non-null list, even an empty
            // one, selects L(135984607). The D call after the if follows either branch.
            if (payments == null) {
                composer.L(135984606)
            } else {
                composer.L(135984607)
                payments.forEachIndexed { index, payment ->
                    val lastIndex = (paymentLink.payments?.size ?: 0) - 1
                    PaymentLinkComposables.PaymentRow(
                        index != lastIndex,
                        payment.amountFormatted.toString(),
                        payment.dateFormatted.toString(),
                        payment.paymentId.toString(),
                        payment.statusFormatted.toString(),
                        payment.status.toString(),
                        composer,
                        0
                    )
                }
            }
            composer.D()
            // J is called once, after every row, and only on the branch that draws.
            composer.J()
        } else {
            composer.t()
        }
    }
}
