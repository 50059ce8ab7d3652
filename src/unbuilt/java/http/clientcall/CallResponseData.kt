/*
 * Wraps an existing HttpResponse so that a DelegatingClientCall can present a different body and
 * different headers. content runs block on every access, headers are fixed when the object is
 * built, and status, version, timing and coroutine context are read from origin.
 */
package http.clientcall

import io.ktor.client.statement.HttpResponse
import io.ktor.http.Headers
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel
import kotlin.coroutines.CoroutineContext

internal class CallResponseData(override val call: DelegatingClientCall, val block: () -> ByteReadChannel, val origin: HttpResponse, override val headers: Headers) : HttpResponse() {

    override val coroutineContext: CoroutineContext = origin.coroutineContext

    override val content: ByteReadChannel
        get() = block()

    override val requestTime: GMTDate
        get() = origin.requestTime

    override val responseTime: GMTDate
        get() = origin.responseTime

    override val status: HttpStatusCode
        get() = origin.status

    override val version: HttpProtocolVersion
        get() = origin.version
}
