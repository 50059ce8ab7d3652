package http.clientcall

import io.ktor.client.request.HttpRequest
import io.ktor.http.Headers
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.http.content.OutgoingContent
import io.ktor.util.Attributes
import kotlin.coroutines.CoroutineContext

/**
 * Each property except call reads origin on every access, so headers, attributes and url always match the
 * original request.
 */
internal class OriginCallDelegate(override val call: DelegatingClientCall, val origin: HttpRequest) : HttpRequest {
    override val content: OutgoingContent
        get() = origin.content
    override val headers: Headers
        get() = origin.headers

    override val attributes: Attributes
        get() = origin.attributes

    override val coroutineContext: CoroutineContext
        get() = origin.coroutineContext

    override val method: HttpMethod
        get() = origin.method

    override val url: Url
        get() = origin.url
}
