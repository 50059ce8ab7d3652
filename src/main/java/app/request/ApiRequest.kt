/*
 * Describes one API call as abstract properties and turns it into a configured Ktor
 * HttpRequestBuilder. send chooses the auth path and hands the request to AuthRequestConfigurator,
 * which reads these properties and the session. The caller executes the returned builder.
 */
package app.request

import app.settings.Settings
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.http.HttpMethod

abstract class ApiRequest {
    abstract val contentType: ContentType?
    abstract val domain: Domain
    abstract val body: Any?
    abstract val queryParams: Map<String, String>
    abstract val includeFormatted: Boolean
    /**
     * Mutable because AuthRequestConfigurator strips a leading slash from it in place.
     */
    abstract var route: String
    abstract val requestHeaders: Map<String, String>
    abstract val authRequired: Boolean

    val config = Settings

    suspend fun send(method: HttpMethod): HttpRequestBuilder? {
        return if (!authRequired) {
            try {
                request(
                    AuthRequestConfigurator(
                        method,
                        this,
                        null,
                    )
                )
            } catch (e: Exception) {
                // Any exception while configuring ends in null, for example an empty route, or no
                // session, which makes the URL prefix empty.
                null
            }
        } else {
            // Without a token an authenticated request cannot be built.
            val token = Settings.session?.getAuthorization() ?: return null
            try {
                request(
                    AuthRequestConfigurator(
                        method,
                        this,
                        token,
                    )
                )
            } catch (e: Exception) {
                null
            }
        }
    }
}
