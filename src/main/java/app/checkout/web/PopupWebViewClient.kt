/*
 * Web view client for the popup window. After each page load it injects a listener that forwards
 * each posted message, stringified, to the JavaScript interface named by the close_popup_handler
 * resource. It also intercepts PDF and blob navigations, so the document reaches PdfBridge as a
 * data URL instead of loading in the view.
 */
package app.checkout.web

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zoho.`in`.pay.R
import com.zoho.paymentsdk.CheckoutActivity
import org.json.JSONObject

class PopupWebViewClient(private val activity: CheckoutActivity) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // The typeof guard keeps the listener from throwing when no interface of that name is
        // registered on this view.
        view?.evaluateJavascript(
            """
            (function() {
                window.addEventListener('message', function(event) {
                    console.log('Popup received message:', event.data);
                    if (typeof ${activity.getString(R.string.close_popup_handler)} !== 'undefined') {
                        ${activity.getString(R.string.close_popup_handler)}.postMessage(JSON.stringify(event.data));
                    }
                });
            })();
            """.trimIndent(), null
        )

    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url.toString()
        // Order matters: an inline PDF data URL is checked first and goes straight to PdfBridge,
        // because it already carries the bytes; only other .pdf or blob: URLs need the in-page
        // fetch below.
        when {
            url.contains("data:application/pdf") -> {
                PdfBridge(activity).onBlobLoaded(url)
                return true
            }

            // A blob: URL resolves only inside the page that created it, so the fetch runs in page
            // script. JSONObject.quote escapes the URL into a JavaScript string literal, and the
            // result or error arrives later on the AndroidBlobLoader interface.
            url.endsWith(".pdf") || url.contains("blob:") -> {
                // Fetches the document in the page and passes it back as a data URL
                view?.evaluateJavascript(
                    """
                    (function() {
                        try {
                            var xhr = new XMLHttpRequest();
                            xhr.open('GET', ${JSONObject.quote(url)});
                            xhr.responseType = 'blob';
                            xhr.onload = function() {
                                var reader = new FileReader();
                                reader.onloadend = function() {
                                    AndroidBlobLoader.onBlobLoaded(reader.result);
                                };
                                reader.readAsDataURL(xhr.response);
                            };
                            xhr.onerror = function(e) {
                                AndroidBlobLoader.onBlobError('XHR failed: ' + e.toString());
                            };
                            xhr.send();
                        } catch (e) {
                            AndroidBlobLoader.onBlobError(e.toString());
                        }
                    })();
                    """.trimIndent(), null
                )
                // Returning true cancels the navigation in the view, so the document is delivered
                // only through the bridge.
                return true
            }
        }

        // Any other URL loads normally in the popup.
        return false
    }
}
