/*
 * Writes request headers in order: caller headers, then Authorization if a token was given, then
 * User-Agent, source, the include-formatted flag and Content-Type.
 */
package app.request

import app.settings.Settings
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

internal class DispatchBlock(
    private val authToken: String?,
    private val request: ApiRequest,
) : (HeadersBuilder) -> Unit {
    override fun invoke(headersBuilder: HeadersBuilder) {
        // append adds values instead of replacing them, so a caller header whose name is added
        // again later ends up with two values.
        request.requestHeaders.forEach { (k, v) ->
            headersBuilder.append(k, v)
        }
        authToken?.let {
            headersBuilder.append(HttpHeaders.Authorization, it)
        }
        // With no session, empty strings are sent.
        headersBuilder.append(HttpHeaders.UserAgent, Settings.session?.userAgent ?: "")
        headersBuilder.append("X-ZP-Source", Settings.session?.source ?: "")
        if (request.includeFormatted) {
            headersBuilder.append("X-Zoho-Include-Formatted", "true")
        }
        request.contentType?.let {
            headersBuilder.append(HttpHeaders.ContentType, it.value)
        }
    }
}
