/*
 * Asks a remote version endpoint whether SDK version "1.0.3" is listed as vulnerable or
 * deprecated, and returns a pair of (allowed, reason). CheckoutSdk.showCheckout runs this only
 * when DebugFlags is enabled, on the IO dispatcher, and opens the checkout only when the first
 * value is true. A non-200 status, a missing "data" object, a malformed body or any thrown
 * exception all return true to null, so checkout goes ahead.
 */
package app.checkout.web

import android.util.Log
import app.checkout.web.CheckoutSdk.parseStringArray
import debug.DebugFlags
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

/**
 * The first value is false only when "1.0.3" appears in the "vulnerable" or "deprecated" array.
 * The second value carries the reason text and is null whenever the first is true.
 */
suspend fun validateVersion(): Pair<Boolean, String?> {
    return try {
        val baseUrl = "https://checkout.acme.example"
        val versionUrl = URL("$baseUrl/api/v1/public/mobile/android/version")
        val connection = versionUrl.openConnection() as HttpURLConnection
        connection.requestMethod = "GET"
        // Both timeouts are in milliseconds. A stalled server throws after about 10 s, and the
        // catch below turns that into true to null.
        connection.connectTimeout = 10_000
        connection.readTimeout = 10_000

        // Any status other than 200 lets checkout proceed; the body is not read in that case.
        if (connection.responseCode != 200) {
            if (DebugFlags.isEnabled) Log.w("AcmePaySDK", "Version API failed with HTTP ${connection.responseCode}")
            return true to null
        }

        val response = connection.inputStream.bufferedReader().use { it.readText() }
        val json = JSONObject(response)
        val data = json.optJSONObject("data") ?: return true to null

        // A missing array becomes an empty list, so an absent key never blocks.
        val deprecated = data.optJSONArray("deprecated")?.parseStringArray() ?: emptyList()
        val vulnerable = data.optJSONArray("vulnerable")?.parseStringArray() ?: emptyList()

        // Vulnerable is checked first, so a version listed in both arrays reports the vulnerable
        // reason.
        if (vulnerable.contains("1.0.3")) {
            return false to "Vulnerable SDK version 1.0.3"
        }

        if (deprecated.contains("1.0.3")) {
            if (DebugFlags.isEnabled) {
                Log.w(
                    "AcmePaySDK",
                    "\u2554\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2557\n\u2551                  \u26a0\ufe0f AcmePay SDK DEPRECATION WARNING \u26a0\ufe0f       \u2551\n\u2551                                                              \u2551\n\u2551  \u26a0\ufe0f  This version of the SDK is Deprecated                   \u2551\n\u2551  Please update to the latest version to avoid breaking changes\u2551                     \n\u2551                                                              \u2551           \n\u255a\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u255d"
                )
            }
            // A deprecated version also returns false, so it stops the checkout the same way a
            // vulnerable one does.
            return false to "Deprecated SDK version 1.0.3"
        }
        true to null
    } catch (e: Exception) {
        // Any exception from the connection, reading or JSON parsing returns true to null.
        true to null
    }
}
