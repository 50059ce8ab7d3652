// Stand-in for the payment SDK's hosted checkout screen (outside code, not in this tree): a WebView
// that shows a plain page of the stand-in payment gateway and hands the page's messages
// (payment_success, payment_failure, close_popup) to the app's CheckoutJsBridge, registered under
// R.string.close_popup_handler. Its popup is a flag.
package com.zoho.paymentsdk

import android.os.Bundle
import android.webkit.WebView
import androidx.activity.ComponentActivity
import app.checkout.web.CheckoutJsBridge
import app.checkout.web.PaymentResultListener
import com.zoho.`in`.pay.R

class CheckoutActivity : ComponentActivity() {
    /** Whether the gateway's popup (a bank or UPI page) is open over the checkout page. */
    var popupOpen = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sessionId = intent.getStringExtra(getString(R.string.session_id)).orEmpty()
        val handler = getString(R.string.close_popup_handler)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        sessionCallback?.let { webView.addJavascriptInterface(CheckoutJsBridge(this, it), handler) }
        webView.loadDataWithBaseURL(
            "https://checkout.localhost/", page(sessionId, handler), "text/html", "UTF-8", null
        )
        popupOpen = true
        setContentView(webView)
    }

    fun closePopup() {
        popupOpen = false
    }

    /** The gateway's page: pay, fail or close, each posted to the app's handler as a JSON message. */
    private fun page(sessionId: String, handler: String) = """
        <html><body><p>Payment session $sessionId</p>
        <button onclick='post({code: "payment_success", data: {payment_id: "pay_$sessionId", signature: "sig"}})'>Pay</button>
        <button onclick='post({code: "payment_failure", data: {code: "declined", message: "Declined"}})'>Fail</button>
        <button onclick='post({code: "close_popup"})'>Close</button>
        <script>function post(m) { window["$handler"].postMessage(JSON.stringify(m)); }</script>
        </body></html>
    """.trimIndent()

    companion object {
        /** The listener of the checkout being shown; showCheckout sets it before starting this screen. */
        var sessionCallback: PaymentResultListener? = null
    }
}
