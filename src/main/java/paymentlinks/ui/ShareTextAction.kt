/*
 * Sends text as a plain-text ACTION_SEND intent through a system chooser whose title is that same
 * text.
 */
package paymentlinks.ui

import android.content.Context
import android.content.Intent

class ShareTextAction(
    val context: Context,
    val text: String
) : () -> Unit {

    override fun invoke() {
        val intent = Intent()
        intent.setAction(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        intent.setType("text/plain")
        val chooser = Intent.createChooser(intent, text)
        context.startActivity(chooser)
    }
}
