package paymentlinks.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.zoho.payments.zplibrary.paymentlinks.data.network.model.PaymentLinkModel

/** Puts the link's URL on the clipboard as plain text; a link without a URL copies nothing. */
fun copyLinkToClipboard(context: Context, link: PaymentLinkModel) {
    val url = link.linkUrl ?: return
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(null, url))
}
