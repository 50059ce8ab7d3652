/*
 * Emits one row for the UrlProvider it holds. The row holds the calendar icon, an 8dp spacer, the
 * link_expires_on label in ebony_450 at 15sp, and a 3dp spacer. The expiry text at 15sp comes
 * last, and no_expiration replaces it when expiresOn is null. Everything depends on composer.B
 * returning true for the change bits in p3; otherwise only t() runs. p1 is never read.
 */
package paymentlinks.ui

import androidx.compose.runtime.n5_2
import androidx.compose.runtime.r_2
import com.zoho.`in`.pay.R
import app.ui.AppText
import app.ui.LabeledIcon
import app.ui.ScreenComponents
import dimens.TextSizes
import config.UrlProvider
import strings.ReplaceGroupStrings

class PaymentLinkExpiryCard(val paymentLink: UrlProvider) :
    (c0.y0_2, r_2, Int) -> Unit {
    override fun invoke(p1: c0.y0_2, p2: r_2, p3: Int) {
        val composer = p2
        val changed = p3
        if (composer.B(changed and 1, (changed and 0x11) != 16)) {
            // rowPolicy is built with 48 as its last argument, where the two column cards pass 0.
            val rowPolicy = c0.y2_2.a(c0.c_2.a, q1.d_2.a_2.k, composer, 48)
            val itemHash = composer.v().hashCode()
            val localMap = composer.x()
            val materializedModifier = q1.i_2.c(composer, q1.j_2.a_2.a)
            val constructor = q2.g_2.a_2.b_4
            if (composer.s() == null) {
                androidx.compose.runtime.m_2.b()
            }
            // Layout node setup of the icon and label row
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
            LabeledIcon.Icon(
                R.drawable.ic_calendar,
                null,
                null,
                null,
                null,
                composer,
                0,
                30
            )
            ScreenComponents.Spacer(
                R.dimen.size_8dp,
                composer,
                0,
                0
            )
            val label = w2.g_2.b(composer, R.string.link_expires_on)
            val labelColor = ColorOf(composer)
            val labelSize = TextSizes.fromDimen(composer, R.dimen.text_size_15sp)
            AppText.SecondaryText(
                label,
                null,
                null,
                labelColor,
                n3.u_2(labelSize),
                null,
                null,
                0,
                0,
                null,
                composer,
                0,
                998
            )
            ScreenComponents.Spacer(R.dimen.size_3dp, composer, 0, 0)
            composer.J()
            val expiresOn = paymentLink.expiresOn
            // Only null selects no_expiration, loaded through ReplaceGroupStrings.load with key
            // 1907116523; an empty expiresOn is shown as empty text. The non-null branch calls L
            // with 1907115469 and then D at once before yielding the value.
            val expiryText = if (expiresOn == null) {
                ReplaceGroupStrings.load(composer, 1907116523, R.string.no_expiration, composer)
            } else {
                composer.L(1907115469)
                composer.D()
                expiresOn
            }
            // The expiry text reads the same 15sp dimen as the label, so both are drawn at one
            // size.
            val fontSize = TextSizes.fromDimen(composer, R.dimen.text_size_15sp)
            AppText.PrimaryText(
                expiryText,
                null,
                null,
                0L,
                n3.u_2(fontSize),
                null,
                0,
                0,
                composer,
                0,
                1006
            )
        } else {
            composer.t()
        }
    }

    /**
     * Reads the ebony_450 colour resource through w2.a_2.a on each call; the label is its only
     * user.
     */
    private fun ColorOf(composer: r_2): Long = w2.a_2.a(composer, R.color.ebony_450)
}
