/*
 * A function object that opens a fixed help URL through a browser chooser, and shows a toast when
 * no activity can handle it.
 */
package applock.screens

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.ui.showToast
import com.zoho.`in`.pay.R

class HelpLinkAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        try {
            // createChooser shows the picker on every call, titled with choose_browser_desc.
            context.startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://www.payments.example/in/payments/help/getting-started/setup/")),
                    context.getString(R.string.choose_browser_desc)
                )
            )
        } catch (e: ActivityNotFoundException) {
            context.showToast(context.getString(R.string.no_browser_desc))
        }
    }
}
