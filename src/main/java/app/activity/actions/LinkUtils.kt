/*
 * Link helpers for the UI. One copies text to the system clipboard and confirms with a short
 * toast. The other opens a URL in a Custom Tab, falls back to an ACTION_VIEW chooser, and shows a
 * long toast if no activity can handle that either.
 */
package app.activity.actions

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import com.zoho.`in`.pay.R

object LinkUtils {
    fun copyToClipboard(context: Context, clipBoardValue: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(null, clipBoardValue)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, R.string.text_copied_to_clipboard, Toast.LENGTH_SHORT).show()
    }

    fun openUrl(context: Context, url: String) {
        try {
            val customTabsIntent = CustomTabsIntent.Builder().build()
            customTabsIntent.launchUrl(context, Uri.parse(url))
        } catch (e: Exception) {
            try {
                // Fall back to a browser chooser if the Custom Tab fails
                context.startActivity(
                    Intent.createChooser(
                        Intent(Intent.ACTION_VIEW, Uri.parse(url)),
                        context.getString(R.string.choose_browser)
                    )
                )
            } catch (e: ActivityNotFoundException) {
                // Only ActivityNotFoundException is caught here, so any other failure from
                // startActivity reaches the caller.
                Toast.makeText(context, context.getString(R.string.no_browser), Toast.LENGTH_LONG)
                    .show()
            }
        }
    }
}
