/*
 * Web view client for the main checkout page. It reports failures of the top-level document to the
 * PaymentResultListener and refuses pages with certificate errors, telling the user with a toast.
 * It hands URLs that contain any of the UpiSchemes strings to an external app through an
 * ACTION_VIEW intent. After each page load it injects the same message-forwarding listener as the
 * popup client.
 */
package app.checkout.web

import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import app.checkout.result.PaymentError
import com.zoho.`in`.pay.R
import com.zoho.paymentsdk.CheckoutActivity

class MainWebViewClient(
    private val activity: CheckoutActivity,
    private val callback: PaymentResultListener
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        view?.evaluateJavascript(
            """
            (function() {
                window.addEventListener('message', function(event) {
                    console.log('Main window received message:', event.data);
                    if (typeof ${activity.getString(R.string.close_popup_handler)} !== 'undefined') {
                        ${activity.getString(R.string.close_popup_handler)}.postMessage(JSON.stringify(event.data));
                    }
                });
            })();
            """.trimIndent(), null
        )

    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Only main-frame failures end the payment, so failed images, scripts or frames inside the
        // page are ignored; unlike the HTTP error path below, the activity stays open.
        if (request?.isForMainFrame == true) {
            callback.onPaymentFailure(
                PaymentError(
                    error?.errorCode.toString(),
                    error?.description.toString()
                )
            )
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        // A null response gives code "-1", and a 401 gets a fixed message instead of the server's
        // phrase. For example, status 503 with phrase "Service Unavailable" reports ("503",
        // "Service Unavailable"). The activity is then finished.
        if (request?.isForMainFrame == true) {
            callback.onPaymentFailure(
                PaymentError(
                    errorResponse?.statusCode?.toString() ?: "-1",
                    if (errorResponse?.statusCode == 401) {
                        "Unauthorised"
                    } else {
                        errorResponse?.reasonPhrase ?: "Unknown error"
                    }
                )
            )
            activity.finish()
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // Cancelling aborts the load instead of going past the certificate error; only the toast
        // follows, and nothing is sent to the callback.
        handler?.cancel()
        Toast.makeText(
            activity,
            activity.getString(R.string.ssl_error_connection_not_secure),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val upiSchemes = UpiSchemes.upiSchemes
        val requestUrl = request?.url.toString()

        // Matching URLs are handed to an external app instead of the web view
        for (scheme in upiSchemes) {
            // This is a substring match, so a listed scheme that appears anywhere in the URL, not
            // only as its prefix, also triggers the hand-off.
            if (requestUrl.contains(scheme)) {
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(requestUrl)))
                    return true
                } catch (e: Exception) {
                    Toast.makeText(
                        activity, activity.getString(R.string.no_app_found_to_handle_url), Toast.LENGTH_LONG
                    ).show()
                    return true
                }
            }
        }
        return false
    }
}
