/*
 * Emits a single refund summary as four ValueText pieces in sequence: the total_refunded label
 * followed by ": ", the refunded amount, the "of" string with a space on each side, and the total
 * amount. All four use the 16sp text size. Only the refunded amount is drawn in canceled_color,
 * and the other three pieces use ebony_450.
 */
package app.payment.ui

import app.colors.AppColors
import app.dimens.textSizeResource
import app.widgets.ValueText
import com.zoho.`in`.pay.R

class RefundSummaryRow(
    @JvmField val refundedAmount: String,
    @JvmField val totalAmount: String
) : Function3<c0.y0_2, androidx.compose.runtime.r_2, Int, Unit> {
    override fun invoke(
        paddingValues: c0.y0_2,
        composer: androidx.compose.runtime.r_2,
        caption: Int
    ) {
        // The texts are emitted only when composer.B returns true for the masked bits of caption;
        // otherwise composer.t() runs and no text is emitted.
        if (composer.B(caption and 1, (caption and 0x11) != 16)) {
            val label = w2.g_2.b(composer, R.string.total_refunded) + ": "
            val paletteIndex = AppColors.paletteIndex
            val labelColor = w2.a_2.a(composer, R.color.ebony_450)
            val labelSize = textSizeResource(composer, R.dimen.text_size_16sp)
            ValueText(label, null, null, labelColor, n3.u_2(labelSize), null, 0, 0, composer, 0, 998)
            val refundedColor = w2.a_2.a(composer, R.color.canceled_color)
            val refundedSize = textSizeResource(composer, R.dimen.text_size_16sp)
            val refundedStyle = n3.u_2(refundedSize)
            ValueText(refundedAmount, null, null, refundedColor, refundedStyle, null, 0, 0, composer, 0, 998)
            // The spaces on both sides keep the word from running into the amounts around it.
            val separator = " " + w2.g_2.b(composer, R.string.of) + " "
            val separatorColor = w2.a_2.a(composer, R.color.ebony_450)
            val separatorSize = textSizeResource(composer, R.dimen.text_size_16sp)
            ValueText(separator, null, null, separatorColor, n3.u_2(separatorSize), null, 0, 0, composer, 0, 998)
            val totalColor = w2.a_2.a(composer, R.color.ebony_450)
            val totalSize = textSizeResource(composer, R.dimen.text_size_16sp)
            val totalStyle = n3.u_2(totalSize)
            ValueText(totalAmount, null, null, totalColor, totalStyle, null, 0, 0, composer, 0, 998)
        } else {
            composer.t()
        }
    }
}
