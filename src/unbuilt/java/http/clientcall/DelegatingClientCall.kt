/*
 * Builds an HttpClientCall that reuses another call's request and response metadata but takes its
 * body from block and its headers from responseHeaders.
 */
package http.clientcall

import io.ktor.client.HttpClient
import http.clientcall.HttpClientCall
import io.ktor.http.Headers
import io.ktor.utils.io.ByteReadChannel

internal class DelegatingClientCall(client: HttpClient, block: () -> ByteReadChannel, originCall: HttpClientCall, responseHeaders: Headers) : HttpClientCall(client) {
    /**
     * Both wrappers receive this, so their call property points to the new call rather than to
     * originCall.
     */
    init {
        request = OriginCallDelegate(this, originCall.request)
        response = CallResponseData(this, block, originCall.response, responseHeaders)
    }
}
