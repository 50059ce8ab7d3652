/*
 * A concrete ApiRequest. By default it targets PAY, requires auth, asks for formatted output and
 * sends no body, headers or query parameters.
 */
package app.request

class DefaultApiRequest(
    override var route: String,
    override val queryParams: Map<String, String> = emptyMap(),
    override val requestHeaders: Map<String, String> = emptyMap(),
    override val contentType: ContentType? = null,
    override val domain: Domain = Domain.PAY,
    override val authRequired: Boolean = true,
    override val body: Any? = null,
    override val includeFormatted: Boolean = true
) : ApiRequest()
