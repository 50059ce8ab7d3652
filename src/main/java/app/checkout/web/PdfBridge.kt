package app.checkout.web

import android.content.Intent
import android.util.Base64
import android.webkit.JavascriptInterface
import android.widget.Toast
import androidx.core.content.FileProvider
import com.zoho.paymentsdk.CheckoutActivity
import java.io.File
import java.io.FileOutputStream
import kotlin.io.use

/**
 * JavaScript bridge for handling PDF blob downloads from WebView.
 *
 * Provides [onBlobLoaded] and [onBlobError] callbacks exposed to JavaScript via
 * a [android.webkit.WebView.addJavascriptInterface] bridge. [onBlobLoaded] receives
 * a base64-encoded PDF; this class decodes it to a cached file and opens it with
 * the device PDF viewer.
 *
 * @property activity The parent [CheckoutActivity] used for FileProvider URI resolution
 *                    and launching the PDF viewer intent.
 */
class PdfBridge(private val activity: CheckoutActivity) {

    /**
     * Callback invoked when PDF blob loading fails.
     *
     * @param error The error message describing why PDF loading failed.
     */
    @JavascriptInterface
    fun onBlobError(error: String) {
        activity.runOnUiThread {
            Toast.makeText(activity, error, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Callback invoked by JavaScript with base64-encoded PDF data.
     *
     * Decodes the base64 string (with or without Data URI prefix) to a binary PDF file
     * in the cache directory, then launches a PDF viewer via FileProvider URI.
     *
     * The decoded PDF is written to `{cacheDir}/TermsAndPolicies.pdf` and a VIEW intent
     * is fired with [Intent.FLAG_GRANT_READ_URI_PERMISSION] to allow external PDF viewer apps.
     *
     * @param base64Data The base64-encoded PDF binary, optionally prefixed with a Data URI scheme.
     *                   Format: `data:application/pdf;base64,{encoded_bytes}` or just `{encoded_bytes}`.
     *
     * @see onBlobError Called if decoding, file I/O or launching the viewer fails.
     */
    @JavascriptInterface
    fun onBlobLoaded(base64Data: String) {
        // Only this exact PDF data-URI prefix is removed. Any other prefix reaches the decoder
        // unchanged, which fails on the ':' and is reported through onBlobError.
        val pureBase64 = if (base64Data.startsWith("data:application/pdf;base64,")) {
            base64Data.substringAfter("base64,", base64Data)
        } else {
            base64Data
        }
        try {
            // trim() removes surrounding whitespace. DEFAULT also accepts line breaks inside the
            // encoded text.
            val bytes = Base64.decode(pureBase64.trim(), Base64.DEFAULT)
            // The file name is fixed, so each call overwrites the PDF written by the previous one.
            val file = File(activity.cacheDir, "TermsAndPolicies.pdf")
            // use() closes the stream even when the write throws.
            FileOutputStream(file).use { it.write(bytes) }

            // The authority must match a FileProvider declared in the manifest for the cache
            // directory, otherwise getUriForFile throws and the error path runs.
            val uri = FileProvider.getUriForFile(
                activity,
                "${activity.packageName}.zohopaymentsdk.provider",
                file
            )
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, "application/pdf")
                // The read grant lets the external viewer open the content URI without storage
                // access of its own.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // This throws when no app can view PDFs, which is caught below like any decode or I/O
            // failure.
            activity.startActivity(intent)
        } catch (e: Exception) {
            onBlobError(e.message ?: "Unknown error")
        }
    }
}
