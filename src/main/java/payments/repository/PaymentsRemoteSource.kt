/*
 * Builds a DefaultApiRequest for each payments endpoint and passes it, with its HTTP method, to
 * exchange. exchange first calls send, which executes the request on the shared ApiClientHolder
 * client and turns thrown failures into ErrorTypes. It then maps the response status, decoding
 * only a 2xx body into the caller's type. The four endpoint methods differ only in route, query
 * map, body and content type.
 */
package payments.repository

import app.payments.CurrentBalanceHolder
import app.request.ApiClientHolder
import app.request.ContentType
import app.request.DefaultApiRequest
import com.zoho.payments.zplibrary.payments.data.network.dto.CreateRefundDTO
import com.zoho.payments.zplibrary.payments.data.network.dto.PaymentsDetailDTO
import com.zoho.payments.zplibrary.payments.data.network.dto.PaymentsListDTO
import com.zoho.payments.zplibrary.payments.domain.model.RefundObject
import errors.ErrorType
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.serialization.SerializationException
import org.koin.core.annotation.Single
import result.RepositoryResult
import result.RepositoryResult.RepositoryError
import result.RepositoryResult.RepositorySuccess
import java.io.IOException
import java.nio.channels.UnresolvedAddressException
import kotlin.coroutines.cancellation.CancellationException

/**
 * The payments and refunds calls of the payments API. Holds no state; every failure is returned
 * as a RepositoryError instead of thrown.
 */
@Single
class PaymentsRemoteSource {

    /**
     * The caller's map goes into the request unchanged; no query keys are added here.
     */
    suspend fun getPayments(queryParams: Map<String, String>): RepositoryResult<PaymentsListDTO> =
        exchange(DefaultApiRequest(route = "payments", queryParams = queryParams), HttpMethod.Get)

    /**
     * Gives the raw DTO; turning it into a domain model is left to the caller.
     */
    suspend fun getPaymentDetails(id: String): RepositoryResult<PaymentsDetailDTO> =
        exchange(DefaultApiRequest(route = "payments/$id"), HttpMethod.Get)

    /** How much of the payment can still be refunded, and the refund duration. */
    suspend fun getRefundDetails(id: String): RepositoryResult<CurrentBalanceHolder> =
        exchange(DefaultApiRequest(route = "payments/$id/refunddetails"), HttpMethod.Get)

    /**
     * The only call here with a body: the RefundObject is sent as JSON in a POST to the payment's
     * refunds route.
     */
    suspend fun createRefund(paymentId: String, refund: RefundObject): RepositoryResult<CreateRefundDTO> =
        exchange(
            DefaultApiRequest(route = "payments/$paymentId/refunds", body = refund, contentType = ContentType.APPLICATION_JSON),
            HttpMethod.Post
        )

    /**
     * exchange is inline with a reified T so response.body<T>() can decode into each caller's own
     * type; send is shared by all four endpoints.
     */
    companion object {
        /**
         * Sends the request and decodes a 2xx body as T; a 400's text becomes the CUSTOM error's
         * message, any other status or failure its ErrorType.
         */
        suspend inline fun <reified T> exchange(request: DefaultApiRequest, method: HttpMethod): RepositoryResult<T> {
            // A failure from send is passed on with its ErrorType, and the status is then never
            // read.
            val response = when (val sent = send(request, method)) {
                is RepositorySuccess -> sent.data
                is RepositoryError -> return RepositoryError(sent.error)
            }
            // Example: a 404 gives NO_DATA_AVAILABLE and a 503 SERVER_ERROR, while a 302 or a 402
            // falls through to UNKNOWN.
            return when (response.status.value) {
                in 200..299 -> try {
                    RepositorySuccess(response.body<T>())
                } catch (e: SerializationException) {
                    // A 2xx body that does not decode as T gives SERIALIZATION, and any other
                    // exception while reading it gives UNKNOWN, so no decode failure is thrown to
                    // the caller.
                    RepositoryError(ErrorType.SERIALIZATION)
                } catch (e: Exception) {
                    RepositoryError(ErrorType.UNKNOWN)
                }
                400 -> {
                    // The body text is handed to ErrorType.setCustomError under "400" before the
                    // result is built; the RepositoryError itself holds only ErrorType.CUSTOM.
                    ErrorType.setCustomError("400", response.bodyAsText())
                    RepositoryError(ErrorType.CUSTOM)
                }
                401 -> RepositoryError(ErrorType.UNAUTHORIZED)
                403 -> RepositoryError(ErrorType.PERMISSION_DENIED)
                404 -> RepositoryError(ErrorType.NO_DATA_AVAILABLE)
                408 -> RepositoryError(ErrorType.REQUEST_TIMEOUT)
                409 -> RepositoryError(ErrorType.CONFLICT)
                413 -> RepositoryError(ErrorType.PAYLOAD_TOO_LARGE)
                429 -> RepositoryError(ErrorType.TOO_MANY_REQUESTS)
                in 500..599 -> RepositoryError(ErrorType.SERVER_ERROR)
                else -> RepositoryError(ErrorType.UNKNOWN)
            }
        }

        suspend fun send(request: DefaultApiRequest, method: HttpMethod): RepositoryResult<HttpResponse> {
            // A null from request.send is reported as NETWORK_ERROR, and nothing is executed.
            val builder = request.send(method) ?: return RepositoryError(ErrorType.NETWORK_ERROR)
            return try {
                // The response is returned whatever its status; only thrown exceptions become
                // errors here.
                RepositorySuccess(HttpStatement(builder, ApiClientHolder.client).execute())
            } catch (e: UnresolvedAddressException) {
                // UnresolvedAddressException is not an IOException, so it needs its own clause to
                // give NO_INTERNET rather than UNKNOWN.
                RepositoryError(ErrorType.NO_INTERNET)
            } catch (e: SerializationException) {
                RepositoryError(ErrorType.SERIALIZATION)
            } catch (e: IOException) {
                RepositoryError(ErrorType.NO_INTERNET)
            } catch (e: CancellationException) {
                // Rethrown so that a cancelled coroutine stays cancelled; this clause must come
                // before the catch-all Exception, which would otherwise turn it into UNKNOWN.
                throw e
            } catch (e: Exception) {
                RepositoryError(ErrorType.UNKNOWN)
            }
        }
    }
}
