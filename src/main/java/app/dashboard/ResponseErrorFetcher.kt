/*
 * Decodes the response body as an ErrorResponse and returns its message, an empty string if null,
 * or "Bad Request" if decoding throws.
 */
package app.dashboard

import com.zoho.payments.corenetwork.network.ErrorResponse
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

suspend internal fun responseErrorFetcher(response: HttpResponse): String {
    return try {
        response.body<ErrorResponse>().message ?: ""
    } catch (e: Exception) {
        "Bad Request"
    }
}
