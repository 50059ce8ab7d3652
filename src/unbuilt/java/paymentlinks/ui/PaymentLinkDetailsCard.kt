/*
 * Emits an "Other details" column for the UrlProvider it holds. It starts with a heading, a
 * divider and a spacer. Four detail rows always follow: customer email, customer phone, created on
 * and created by. Reference and description rows appear only when those fields are non-empty. All
 * output goes through the composer passed as p2 and depends on the change bits in p3; p1 is never
 * read.
 */
package paymentlinks.ui

import androidx.compose.runtime.n5_2
import androidx.compose.runtime.r_2
import com.zoho.`in`.pay.R
import app.ui.AppText
import app.ui.ScreenComponents
import dimens.TextSizes
import config.UrlProvider

class PaymentLinkDetailsCard(
    val paymentLink: UrlProvider
) : (c0.v_2, r_2, Int) -> Unit {

    override fun invoke(p1: c0.v_2, p2: r_2, p3: Int) {
        val composer = p2
        val changed = p3
        // The second argument is false only when bits 0x11 of changed equal exactly 16: changed =
        // 16 gives false, while 0, 1 and 17 give true. The first argument keeps bit 0 alone, so 17
        // passes 1 and 16 passes 0.
        if (composer.B(changed and 1, (changed and 0x11) != 16)) {
            val modifier = c0.m2_2.f(c0.e3_2.c, w2.d_2.a(composer, R.dimen.size_20dp))
            val rowPolicy = c0.s_2.a(c0.c_2.c, q1.d_2.a_2.m, composer, 0)
            // itemHash, localMap and materializedModifier are gathered before q() and handed, with
            // rowPolicy, to the n5_2 calls that follow.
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
            val heading = w2.g_2.b(composer, R.string.other_details)
            val companion = q1.j_2.a_2.a
            val headingModifier = c0.e3_2.d(companion, 1.0f)
            val flags = m3.h_2(5)
            val fontSize = TextSizes.fromDimen(composer, R.dimen.text_size_18sp)
            AppText.PrimaryText(heading, headingModifier, flags, 0L, n3.u_2(fontSize), null, 0, 0, composer, 48, 1000)
            // The 15dp value goes to m2_2.h as the second argument, with 0.0f first; the divider's
            // colour is read from ebony_100.
            val dividerModifier = c0.m2_2.h(companion, 0.0f, w2.d_2.a(composer, R.dimen.size_15dp), 1)
            ScreenComponents.Divider(dividerModifier, 0.0f, w2.a_2.a(composer, R.color.ebony_100), composer, 0, 2)
            ScreenComponents.Spacer(
                R.dimen.size_5dp,
                composer,
                0,
                0
            )
            val title = w2.g_2.b(composer, R.string.customer_email)
            val email = paymentLink.customerEmail
            // Null and empty email both become the en dash, since isNullOrEmpty covers both.
            val text = if (email.isNullOrEmpty()) "\u2013" else email
            PaymentLinkComposables.DetailRow(R.drawable.ic_email, title, text, composer, 0)
            ScreenComponents.Spacer(R.dimen.size_24dp, composer, 0, 0)
            val title2 = w2.g_2.b(composer, R.string.customer_phone)
            val phone = paymentLink.customerPhone
            // Only the phone decides the dash; otherwise the country code and phone are joined by
            // one space, e.g. "+1" and "5550100" give "+1 5550100".
            val value = if (phone.isNullOrEmpty()) {
                "\u2013"
            } else {
                "${paymentLink.countryCode} $phone"
            }
            PaymentLinkComposables.DetailRow(R.drawable.ic_telephone_internet, title2, value, composer, 0)
            ScreenComponents.Spacer(R.dimen.size_24dp, composer, 0, 0)
            val title3 = w2.g_2.b(composer, R.string.created_on)
            // Only null falls back to the dash here and for createdBy; an empty string is passed
            // through as it is.
            val createdOn = paymentLink.createdOn ?: "\u2013"
            PaymentLinkComposables.DetailRow(R.drawable.ic_calendar, title3, createdOn, composer, 0)
            ScreenComponents.Spacer(R.dimen.size_24dp, composer, 0, 0)
            val title4 = w2.g_2.b(composer, R.string.created_by)
            val createdBy = paymentLink.createdBy ?: "\u2013"
            PaymentLinkComposables.DetailRow(
                R.drawable.ic_profile,
                title4,
                createdBy,
                composer,
                0
            )
            val reference = paymentLink.reference
            // The 24dp spacer is emitted only together with the reference row, so a skipped row
            // leaves no gap.
            if (reference != null && reference.isNotEmpty()) {
                // This branch passes L 1141404735 and the skip branch passes 1124337995; the D
                // call after the if runs on either path, so each L is followed by one D.
                composer.L(1141404735)
                ScreenComponents.Spacer(R.dimen.size_24dp, composer, 0, 0)
                PaymentLinkComposables.DetailRow(
                    R.drawable.ic_payment_descriptor,
                    w2.g_2.b(composer, R.string.reference),
                    paymentLink.reference.toString(),
                    composer,
                    0
                )
            } else {
                composer.L(1124337995)
            }
            composer.D()

            val description = paymentLink.description
            if (description != null && description.isNotEmpty()) {
                // The description branch passes 1141797629 when drawn, and its skip branch reuses
                // 1124337995, the same number as the skipped reference branch.
                composer.L(1141797629)
                ScreenComponents.Spacer(R.dimen.size_24dp, composer, 0, 0)
                PaymentLinkComposables.DetailRow(
                    R.drawable.ic_payment_descriptor,
                    w2.g_2.b(composer, R.string.description),
                    paymentLink.description.toString(),
                    composer,
                    0
                )
            } else {
                composer.L(1124337995)
            }
            composer.D()
            // J is called once, after both optional rows, and only on the branch that draws.
            composer.J()
        } else {
            // When B returns false, nothing in the card is emitted and only t() runs.
            composer.t()
        }
    }
}
