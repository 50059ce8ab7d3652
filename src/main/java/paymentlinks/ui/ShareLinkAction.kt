/*
 * Opens the system share chooser with the link's URL as plain EXTRA_TEXT and also as the chooser
 * title; a null URL is sent as empty text.
 */
package paymentlinks.ui

import entity.PaymentLinkEntity
import android.content.Context
import android.content.Intent

class ShareLinkAction(
    private val link: PaymentLinkEntity,
    private val context: Context
) : Function0<Unit> {
    override fun invoke() {
        val urlToShare = link.url ?: ""
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, urlToShare)
            type = "text/plain"
        }
        context.startActivity(Intent.createChooser(intent, urlToShare))
    }
}
