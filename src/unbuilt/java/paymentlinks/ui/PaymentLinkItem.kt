/*
 * Composes one payment-link card from an ApiConfig through explicit composer calls. A column holds
 * a title joining currencySymbol and amount in two typography styles, a subtitle of formatted
 * creation time and URL, and an optional description. Below these, a row holds a status label and,
 * for active links that have a URL, a share icon. The creation time is parsed from a
 * yyyy-MM-dd'T'HH:mm:ss string and rewritten as day, short month, year and 12-hour time. If that
 * fails, the card shows the raw string or the unknown-date resource. The share click is a
 * ShareLinkAction, rebuilt when context or link is reported changed.
 */
package paymentlinks.ui

import config.ApiConfig
import android.content.Context
import androidx.compose.runtime.n5_2
import androidx.compose.runtime.r_2
import b3.r3_2
import app.ui.AppText
import app.ui.LabeledIcon
import app.ui.ScreenComponents
import ce.TextUnits
import com.zoho.`in`.pay.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import z0.ye_2
import z0.ze_2

class PaymentLinkItem(
    private val link: ApiConfig,
    private val context: Context
) : Function3<c0.v_2, r_2, Int, Unit> {

    /**
     * All drawing happens only when composer.B returns true for bits of changed; otherwise
     * composer.t() is the only call made.
     */
    override fun invoke(columnScope: c0.v_2, composer: r_2, changed: Int) {
        if (composer.B(changed and 1, (changed and 0x11) != 16)) {
            // Main layout column
            val horizontalPadding = w2.d_2.a(composer, R.dimen.size_16dp)
            val modifierCompanion = q1.j_2.a_2.a
            // textModifier pads 16dp horizontally and is shared by the title, subtitle and
            // description, so all three start at the same inset.
            val textModifier = c0.m2_2.h(modifierCompanion, horizontalPadding, 0.0f, 2)
            val columnModifier = c0.m2_2.h(c0.e3_2.d(modifierCompanion, 1.0f), 0.0f, w2.d_2.a(composer, R.dimen.size_16dp), 1)
            val columnMeasurePolicy = c0.s_2.a(c0.c_2.c, q1.d_2.a_2.m, composer, 0)
            val columnKeyHash = composer.v().hashCode()
            val columnLocalMap = composer.x()
            val columnMaterializedModifier = q1.i_2.c(composer, columnModifier)
            val createColumnNode = q2.g_2.a_2.b_4
            if (composer.s() == null) {
                androidx.compose.runtime.m_2.b()
            }
            // Emits the column node and applies its policy, locals and modifier
            composer.q()
            if (composer.l()) {
                composer.C(createColumnNode)
            } else {
                composer.z()
            }
            n5_2.c(composer, q2.g_2.a_2.f_4, columnMeasurePolicy)
            n5_2.c(composer, q2.g_2.a_2.e_4, columnLocalMap)
            n5_2.a(composer, columnKeyHash, q2.g_2.a_2.g)
            n5_2.b(composer, q2.g_2.a_2.h)
            n5_2.c(composer, q2.g_2.a_2.d_4, columnMaterializedModifier)

            // Title and Amount Row
            composer.L(-30557154)
            // Each style push returns an index that the finally block hands to builder.d, so the
            // matching call runs even if appending the text throws. Both styles are given
            // text_size_17sp.
            val builder = b3.c_2.b_2()
            val typographyLocal = ze_2.a_5
            val currencyStyleIndex = builder.f(
                r3_2.a(
                    (composer.u(typographyLocal) as ye_2).j, 0L, TextUnits.fromDimen(composer, R.dimen.text_size_17sp), null,
                    null, 0L, 0L, null, null, 16777213
                ).a
            )
            try {
                builder.b(link.currencySymbol)
            } finally {
                builder.d(currencyStyleIndex)
            }
            // A single space separates the two parts; for example, symbol "₹" and amount "500"
            // render as "₹ 500".
            builder.c(" ")
            val amountStyleIndex = builder.f(
                r3_2.a(
                    (composer.u(typographyLocal) as ye_2).k, 0L, TextUnits.fromDimen(composer, R.dimen.text_size_17sp), null,
                    null, 0L, 0L, null, null, 16777213
                ).a
            )
            try {
                builder.b(link.amount)
            } finally {
                builder.d(amountStyleIndex)
            }
            val title = builder.g()
            composer.D()
            AppText.AnnotatedText(title, textModifier, w2.a_2.a(composer, R.color.ebony_950), 0, 0L, null, 0, composer, 0, 120)
            ScreenComponents.VerticalSpacer(R.dimen.size_10dp, composer, 0, 0)

            // A missing url shows as "-" in the subtitle, while the share check below tests
            // link.url directly and so hides the icon in that case.
            val url = link.url ?: "-"
            val createdTime = link.createdTime
            // DateFormat.parse reads from the start of the string, so trailing text such as a zone
            // suffix is ignored, and the time is read in the default zone. For example, a time of
            // 14:05 is shown as 2:05 with an AM/PM marker.
            val formattedDate: String = try {
                if (createdTime != null) {
                    val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                    val outputFormat: DateFormat = SimpleDateFormat("d MMM yyyy, h:mm a", Locale.getDefault())
                    val date = inputFormat.parse(createdTime)
                    outputFormat.format(date ?: Date()) ?: context.getString(R.string.unknown_date)
                } else {
                    context.getString(R.string.unknown_date)
                }
            } catch (e: Exception) {
                // Any failure, such as text that does not match the input pattern, shows
                // createdTime unchanged; a null createdTime takes the else branch above instead.
                createdTime ?: context.getString(R.string.unknown_date)
            }
            // formattedDate, a bullet between spaces, and url are passed in that order, then shown
            // with text_size_15sp in ebony_500.
            val subtitle = w.g2_2.a(formattedDate, " \u2022 ", url)
            val subtitleSize = TextUnits.fromDimen(composer, R.dimen.text_size_15sp)
            AppText.BodyText(
                subtitle, textModifier, null, w2.a_2.a(composer, R.color.ebony_500), n3.u_2(subtitleSize), null, null, 1, 0,
                null, composer, 12582912, 868
            )

            val description = link.description
            // Null, empty and whitespace-only descriptions skip both the 10dp spacer and the text,
            // leaving only the 13dp spacer before the status row.
            if (!description.isNullOrBlank()) {
                composer.L(-946016582)
                ScreenComponents.VerticalSpacer(R.dimen.size_10dp, composer, 0, 0)
                val descriptionText = link.description
                val shownDescription = if (!descriptionText.isNullOrEmpty()) descriptionText else "-"
                val descriptionSize = TextUnits.fromDimen(composer, R.dimen.text_size_14sp)
                AppText.BodyText(
                    shownDescription, textModifier, null, w2.a_2.a(composer, R.color.ebony_450), n3.u_2(descriptionSize), null, null, 0, 0,
                    null, composer, 0, 996
                )
            } else {
                composer.L(-965317554)
            }
            composer.D()
            ScreenComponents.VerticalSpacer(R.dimen.size_13dp, composer, 0, 0)

            // Status and share row
            val rowModifier = c0.m2_2.i(
                c0.e3_2.d(modifierCompanion, 1.0f), 0.0f, 0.0f, w2.d_2.a(composer, R.dimen.size_16dp),
                0.0f, 11
            )
            val rowMeasurePolicy = c0.y2_2.a(c0.c_2.g, q1.d_2.a_2.k, composer, 54)
            val rowKeyHash = composer.v().hashCode()
            val rowLocalMap = composer.x()
            val rowMaterializedModifier = q1.i_2.c(composer, rowModifier)
            val createRowNode = q2.g_2.a_2.b_4
            if (composer.s() == null) {
                androidx.compose.runtime.m_2.b()
            }
            composer.q()
            if (composer.l()) {
                composer.C(createRowNode)
            } else {
                composer.z()
            }
            n5_2.c(composer, q2.g_2.a_2.f_4, rowMeasurePolicy)
            n5_2.c(composer, q2.g_2.a_2.e_4, rowLocalMap)
            n5_2.a(composer, rowKeyHash, q2.g_2.a_2.g)
            n5_2.b(composer, q2.g_2.a_2.h)
            n5_2.c(composer, q2.g_2.a_2.d_4, rowMaterializedModifier)
            val status = link.status
            val statusDetail = link.statusDetail
            // A null statusDetail is passed on as the literal text "nil".
            PaymentLinkComponents.StatusLabel(status, statusDetail ?: "nil", composer, 0)
            // The status comparison ignores case, so "ACTIVE" and "Active" both show the icon; any
            // other status, or a null url, shows none.
            if (link.url != null && link.status.equals("active", ignoreCase = true)) {
                composer.L(651343507)
                val iconModifier = c0.e3_2.n(modifierCompanion, w2.d_2.a(composer, R.dimen.size_20dp))
                // Both checks run on every pass because or does not short-circuit; the action is
                // rebuilt when either reports a change or the sentinel is returned.
                val invalid = composer.k(context) or composer.k(link)
                var onShareClick = composer.f()
                if (invalid || onShareClick === r_2.a_2.a) {
                    onShareClick = ShareLinkAction(link, context)
                    composer.F(onShareClick)
                }
                @Suppress("UNCHECKED_CAST")
                LabeledIcon.Icon(
                    R.drawable.ic_share, w.i0_2.b(iconModifier, false, null, onShareClick as Function0<Unit>, 15), null, null,
                    null, composer, 0, 28
                )
            } else {
                composer.L(631033578)
            }
            composer.D()
            composer.J()
            composer.J()
        } else {
            composer.t()
        }
    }
}
