/*
 * Fills a Ktor request builder from an ApiRequest: the method, a URL built from the session prefix
 * and the route, query parameters, an optional account id, headers through DispatchBlock, and the
 * body. send passes it to request, so it runs once for each built request and reads
 * Settings.session every time.
 */
package app.request

import app.settings.Settings
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

internal class AuthRequestConfigurator(
    private val method: HttpMethod,
    private val request: ApiRequest,
    private val authToken: String?,
) : (HttpRequestBuilder) -> Unit {

    override fun invoke(builder: HttpRequestBuilder) {
        with(builder) {
            this.method = this@AuthRequestConfigurator.method
            val isPayDomain = request.domain == Domain.PAY

            // The PAY domain uses the session's baseUrl, and every other domain uses serviceUrl.
            val prefix = when {
                isPayDomain -> Settings.session?.baseUrl ?: ""
                else -> Settings.session?.serviceUrl ?: ""
            }.let {
                // Makes sure one slash joins prefix and route: prefix "base" becomes "base/", and
                // with route "/items" the URL is "base/items". An empty prefix makes last() throw.
                if (it.last() == '/') it else "$it/"
            }

            // The route is stored without its leading slash, since the prefix already ends with one.
            if (request.route.first() == '/') {
                request.route = request.route.drop(1)
            }
            val fullFinalUrl = "$prefix${request.route}"

            url(fullFinalUrl)

            request.queryParams.forEach { (key, value) ->
                parameter(key, value)
            }

            // account_id is added only when the session has a non-empty orgId.
            val accountId = Settings.session?.orgId?.takeIf { it.isNotEmpty() }
            if (!accountId.isNullOrEmpty()) {
                parameter("account_id", accountId)
            }

            headers(
                DispatchBlock(
                    authToken,
                    request,
                )
            )

            // A null body leaves the builder's default body untouched.
            val requestBody = request.body
            if (requestBody != null) {
                setBody<Any>(requestBody)
            }
        }
    }
}
