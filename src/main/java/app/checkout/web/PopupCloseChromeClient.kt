/*
 * Chrome client for the popup web view: it drops the page's console messages and closes the popup
 * through the activity when the page calls window.close().
 */
package app.checkout.web

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.zoho.paymentsdk.CheckoutActivity

class PopupCloseChromeClient(private val activity: CheckoutActivity) : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        return true
    }

    override fun onCloseWindow(window: WebView?) {
        activity.closePopup()
    }
}
