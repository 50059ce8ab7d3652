package app.checkout.web

import android.webkit.JavascriptInterface
import com.zoho.paymentsdk.CheckoutActivity
import org.json.JSONObject
import com.zoho.paymentsdk.model.PaymentError
import com.zoho.paymentsdk.model.PaymentSuccess

/**
 * JavaScript bridge for communication between the web checkout page and native Android.
 *
 * This class exposes methods to be called from JavaScript running on the hosted checkout page.
 * All public methods annotated with @JavascriptInterface are accessible from JavaScript.
 *
 * @property activity The parent [CheckoutActivity] that owns this bridge
 * @property callback Callback for delivering payment results (success/failure)
 */
class CheckoutJsBridge(
    @JvmField val activity: CheckoutActivity,
    private val callback: PaymentResultListener
) {

    /**
     * Posts a JSON message from the web checkout page to the native Android layer.
     *
     * @param message JSON string containing payment result data
     */
    @JavascriptInterface
    fun postMessage(message: String?) {
        // JavascriptInterface calls arrive on a WebView background thread, so the work is moved to
        // the UI thread before touching the Activity.
        activity.runOnUiThread(PaymentMessageTask(message, this))
    }

    /**
     * Signals from JavaScript that the checkout should be closed.
     */
    @JavascriptInterface
    fun close() {
        activity.runOnUiThread(ClosePopupTask(this))
    }

    /**
     * Handles payment success message.
     * JSON structure: { "data": { "payment_id": "...", "signature": "...", "mandate_id": "..." } }
     */
    fun handleSuccess(json: JSONObject) {
        // Without a "data" object the message is ignored. The Activity stays open and no callback
        // fires.
        val data = json.optJSONObject("data") ?: return
        // Missing payment_id or signature become empty strings. mandate_id is null when the
        // key is absent or set to null.
        val paymentSuccess = PaymentSuccess(
            data.optString("payment_id", ""),
            data.optString("signature", ""),
            if (!data.isNull("mandate_id")) data.optString("mandate_id") else null
        )

        // The popup is closed and the Activity finishing before the listener runs, so the callback
        // sees checkout already torn down.
        activity.closePopup()
        activity.finish()
        callback.onPaymentSuccess(paymentSuccess)
    }

    /**
     * Handles payment failure message.
     * JSON structure: { "data": { "code": "...", "message": "..." } }
     */
    fun handleError(json: JSONObject) {
        // Same rule as success: no "data" means no close and no callback.
        val data = json.optJSONObject("data") ?: return
        val paymentError = PaymentError(
            data.optString("code", ""),
            data.optString("message", "")
        )

        activity.closePopup()
        activity.finish()

        callback.onPaymentFailure(paymentError)
    }
}
