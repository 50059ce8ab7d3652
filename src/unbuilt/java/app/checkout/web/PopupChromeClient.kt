/*
 * Chrome client for the main web view that opens at most one in-app popup. On a new-window request
 * it builds a full-size vertical layout tagged "popupLayout" and fills it with a web view wired to
 * the popup clients, PdfBridge and CheckoutJsBridge. It then adds that layout to web_container and
 * hides the main web view. The new view goes back to the framework on the transport message, which
 * completes the page's window.open.
 */
package app.checkout.web

import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.LinearLayout
import com.zoho.`in`.pay.R
import com.zoho.paymentsdk.CheckoutActivity

class PopupChromeClient(
    private val activity: CheckoutActivity,
    callback: PaymentResultListener
) : WebChromeClient() {

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        return true
    }

    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {

        val containerLayout = activity.findViewById<LinearLayout>(R.id.web_container)

        // While a layout with this tag exists, any further window request is declined.
        if (containerLayout.findViewWithTag<LinearLayout>("popupLayout") != null) {
            return false
        }

        val popupLayout = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            tag = "popupLayout"
        }

        // The popup web view is built from the web view manager's activity and callback
        val webViewManager = activity.webViewManager
        val managerActivity = webViewManager.activity
        activity.popupWebView = WebView(managerActivity).apply {
            settings.javaScriptEnabled = true
            settings.setSupportMultipleWindows(true)
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.domStorageEnabled = true
            settings.allowFileAccess = false
            settings.allowContentAccess = false

            // Zero height with weight 1 lets the view take all the remaining vertical space in the
            // popup layout.
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                0,
                1f
            )

            // Both interfaces are added before the view is handed back and loads a page, because
            // an added interface becomes visible to script only from the next page load.
            addJavascriptInterface(CheckoutJsBridge(managerActivity, webViewManager.callback),
                managerActivity.getString(R.string.close_popup_handler)
            )

            addJavascriptInterface(PdfBridge(managerActivity), "AndroidBlobLoader")

            webViewClient = PopupWebViewClient(managerActivity)
            webChromeClient = PopupCloseChromeClient(managerActivity)
        }

        popupLayout.addView(activity.popupWebView)
        containerLayout.addView(popupLayout)

        activity.mainWebView.visibility = View.GONE

        // The framework loads the requested page into whatever view sits on the transport; without
        // sendToTarget the popup would never receive it.
        val transport = resultMsg?.obj as? WebView.WebViewTransport
        transport?.webView = activity.popupWebView
        resultMsg?.sendToTarget()

        return true
    }
}
