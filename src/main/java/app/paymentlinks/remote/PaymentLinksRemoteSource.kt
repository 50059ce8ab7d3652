/*
 * Wraps five payment-link HTTP calls (list, fetch one, create, update and cancel), each turning a
 * Ktor response or thrown exception into a RepositoryResult. Every method follows the same path:
 * read the client from ApiClientHolder, build a request with DefaultApiRequest and send, execute
 * it through HttpStatement, then map the status code to a decoded DTO or an ErrorType. Transport
 * failures are classified by exception type, and coroutine cancellation is rethrown rather than
 * reported. Besides reading ApiClientHolder.client, the one piece of shared state touched is
 * ErrorType's custom error, written on a 400 before CUSTOM is returned.
 */
package app.paymentlinks.remote

import io.ktor.http.HttpMethod
import io.ktor.serialization.JsonConvertException
import app.request.ApiClientHolder
import app.request.ContentType
import app.request.DefaultApiRequest
import errors.ErrorType
import result.RepositoryResult
import result.RepositoryResult.RepositoryError
import result.RepositoryResult.RepositorySuccess
import com.zoho.payments.zplibrary.paymentlinks.data.network.dto.PaymentLinksDetailDTO
import com.zoho.payments.zplibrary.paymentlinks.data.network.dto.PaymentLinksListDTO
import com.zoho.payments.zplibrary.paymentlinks.domain.model.PaymentLinkObject
import io.ktor.client.call.body
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import java.io.IOException
import java.nio.channels.UnresolvedAddressException
import kotlinx.serialization.SerializationException
import org.koin.core.annotation.Single
import kotlin.coroutines.cancellation.CancellationException

@Single
class PaymentLinksRemoteSource {

    /**
     * Passes queryParams through to the list route and returns RepositorySuccess only for a 2xx
     * status whose body decodes as PaymentLinksListDTO; every other outcome becomes a
     * RepositoryError.
     */
    suspend fun getPaymentLinks(queryParams: Map<String, String>):
        RepositoryResult<PaymentLinksListDTO> {
        // The client is read on each call rather than held in a field, so every request uses
        // whatever ApiClientHolder exposes at that moment.
        val client = ApiClientHolder.client
        // When send returns null, no request exists and nothing reaches the network, so this is
        // reported as NETWORK_ERROR rather than NO_INTERNET. The map keeps query
        // parameters in the order they were inserted.
        val request = DefaultApiRequest(route = "paymentlinks", queryParams = queryParams)
            .send(HttpMethod.Get) ?: return RepositoryError(ErrorType.NETWORK_ERROR)
        // Catch order matters here: UnresolvedAddressException is an IllegalArgumentException, not
        // an IOException, so it needs its own clause to become NO_INTERNET instead of falling
        // through to the generic Exception branch.
        val response = try {
            HttpStatement(request, client).execute()
        } catch (e: UnresolvedAddressException) {
            return RepositoryError(ErrorType.NO_INTERNET)
        } catch (e: SerializationException) {
            // A SerializationException raised while executing, before any status is known, is
            // reported as SERIALIZATION.
            return RepositoryError(ErrorType.SERIALIZATION)
        } catch (e: IOException) {
            // Any other IOException is also mapped to NO_INTERNET, so callers cannot tell a failed
            // name lookup from a broken connection by the result alone.
            return RepositoryError(ErrorType.NO_INTERNET)
        } catch (e: CancellationException) {
            // Cancellation must be rethrown ahead of the generic Exception clause, which would
            // otherwise catch it and turn a cancelled coroutine into an ordinary UNKNOWN result.
            throw e
        } catch (e: Exception) {
            return RepositoryError(ErrorType.UNKNOWN)
        }
        // Worked cases: 201 decodes the body, 404 gives NO_DATA_AVAILABLE, 503 falls in 500..599
        // as SERVER_ERROR, and 302, 402 or 422 have no branch of their own and reach else as
        // UNKNOWN.
        return when (response.status.value) {
            in 200..299 -> try {
                // Any 2xx, such as 204, is decoded as a full list. A success status whose body
                // can't be decoded becomes an error result, never a RepositorySuccess: JsonConvertException maps
                // to SERIALIZATION and anything else to UNKNOWN.
                RepositorySuccess(response.body<PaymentLinksListDTO>())
            } catch (e: JsonConvertException) {
                RepositoryError(ErrorType.SERIALIZATION)
            } catch (e: Exception) {
                RepositoryError(ErrorType.UNKNOWN)
            }

            // Only 400 reads the response text; every other 4xx listed below maps by status alone
            // and leaves the stored custom error as it was.
            400 -> {
                // The server's message is stored before reporting a custom error
                ErrorType.setCustomError("400", response.bodyAsText())
                // The result holds only ErrorType.CUSTOM, so the server's text reaches callers
                // solely through the value just passed to setCustomError.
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

    /**
     * Same flow as getPaymentLinks, but with no query map and the id placed into the route as-is,
     * so id abc requests paymentlinks/abc; a 2xx body decodes as PaymentLinksDetailDTO.
     */
    suspend fun getPaymentLink(id: String): RepositoryResult<PaymentLinksDetailDTO> {
        val client = ApiClientHolder.client
        val request = DefaultApiRequest(route = "paymentlinks/$id").send(HttpMethod.Get)
            ?: return RepositoryError(ErrorType.NETWORK_ERROR)
        // Exceptions are classified exactly as in the list call, including rethrowing
        // cancellation.
        val response = try {
            HttpStatement(request, client).execute()
        } catch (e: UnresolvedAddressException) {
            return RepositoryError(ErrorType.NO_INTERNET)
        } catch (e: SerializationException) {
            return RepositoryError(ErrorType.SERIALIZATION)
        } catch (e: IOException) {
            return RepositoryError(ErrorType.NO_INTERNET)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return RepositoryError(ErrorType.UNKNOWN)
        }
        return when (response.status.value) {
            in 200..299 -> try {
                RepositorySuccess(response.body<PaymentLinksDetailDTO>())
            } catch (e: JsonConvertException) {
                RepositoryError(ErrorType.SERIALIZATION)
            } catch (e: Exception) {
                RepositoryError(ErrorType.UNKNOWN)
            }

            400 -> {
                // The server's message is stored before reporting a custom error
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

    /**
     * Sent with HttpMethod.Post, while update and cancel use HttpMethod.Put. The body is built with
     * skipAmount = false, so the request map is shaped for a new link.
     */
    suspend fun createPaymentLink(paymentLink: PaymentLinkObject): RepositoryResult<PaymentLinksDetailDTO> {
        // Unlike the two GET calls, this request carries a body, and it goes to the same route the
        // list uses, separated only by the HTTP method.
        val client = ApiClientHolder.client
        // The map from toRequestMap is sent as APPLICATION_JSON; if send yields null, nothing is
        // posted and NETWORK_ERROR is returned.
        val request = DefaultApiRequest(
            route = "paymentlinks",
            body = paymentLink.toRequestMap(skipAmount = false),
            contentType = ContentType.APPLICATION_JSON
        ).send(HttpMethod.Post) ?: return RepositoryError(ErrorType.NETWORK_ERROR)
        val response = try {
            HttpStatement(request, client).execute()
        } catch (e: UnresolvedAddressException) {
            return RepositoryError(ErrorType.NO_INTERNET)
        } catch (e: SerializationException) {
            return RepositoryError(ErrorType.SERIALIZATION)
        } catch (e: IOException) {
            return RepositoryError(ErrorType.NO_INTERNET)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return RepositoryError(ErrorType.UNKNOWN)
        }
        // A successful create decodes to the same PaymentLinksDetailDTO that fetch, update and
        // cancel return, so callers can handle all four results alike.
        return when (response.status.value) {
            in 200..299 -> try {
                RepositorySuccess(response.body<PaymentLinksDetailDTO>())
            } catch (e: JsonConvertException) {
                RepositoryError(ErrorType.SERIALIZATION)
            } catch (e: Exception) {
                RepositoryError(ErrorType.UNKNOWN)
            }

            400 -> {
                // The server's message is stored before reporting a custom error
                ErrorType.setCustomError("400", response.bodyAsText())
                RepositoryError(ErrorType.CUSTOM)
            }
            401 -> RepositoryError(ErrorType.UNAUTHORIZED)
            403 -> RepositoryError(ErrorType.PERMISSION_DENIED)
            404 -> RepositoryError(ErrorType.NO_DATA_AVAILABLE)
            408 -> RepositoryError(ErrorType.REQUEST_TIMEOUT)
            // 409 maps to CONFLICT by status alone; unlike a 400, its body is not read.
            409 -> RepositoryError(ErrorType.CONFLICT)
            413 -> RepositoryError(ErrorType.PAYLOAD_TOO_LARGE)
            429 -> RepositoryError(ErrorType.TOO_MANY_REQUESTS)
            in 500..599 -> RepositoryError(ErrorType.SERVER_ERROR)
            else -> RepositoryError(ErrorType.UNKNOWN)
        }
    }

    /**
     * The body is built with skipAmount = true. The target link is chosen only by id in the path.
     * Outcomes map exactly as in getPaymentLinks.
     */
    suspend fun updatePaymentLink(
        id: String,
        paymentLink: PaymentLinkObject
    ): RepositoryResult<PaymentLinksDetailDTO> {
        val client = ApiClientHolder.client
        // skipAmount = true is passed straight to toRequestMap, so what an update leaves out of
        // the body is decided there, not in this method.
        val request = DefaultApiRequest(
            route = "paymentlinks/$id",
            body = paymentLink.toRequestMap(skipAmount = true),
            contentType = ContentType.APPLICATION_JSON
        ).send(HttpMethod.Put) ?: return RepositoryError(ErrorType.NETWORK_ERROR)
        val response = try {
            HttpStatement(request, client).execute()
        } catch (e: UnresolvedAddressException) {
            return RepositoryError(ErrorType.NO_INTERNET)
        } catch (e: SerializationException) {
            return RepositoryError(ErrorType.SERIALIZATION)
        } catch (e: IOException) {
            return RepositoryError(ErrorType.NO_INTERNET)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return RepositoryError(ErrorType.UNKNOWN)
        }
        // The status mapping is copied case for case across all five methods, so a change to one
        // branch must be repeated in each to keep results consistent.
        return when (response.status.value) {
            in 200..299 -> try {
                RepositorySuccess(response.body<PaymentLinksDetailDTO>())
            } catch (e: JsonConvertException) {
                RepositoryError(ErrorType.SERIALIZATION)
            } catch (e: Exception) {
                RepositoryError(ErrorType.UNKNOWN)
            }

            400 -> {
                // The server's message is stored before reporting a custom error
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

    /**
     * Sends a PUT with no body or content type to the cancel sub-route, so id 42 targets
     * paymentlinks/42/cancel; on a 2xx status the response body is decoded as
     * PaymentLinksDetailDTO.
     */
    suspend fun cancelPaymentLink(id: String): RepositoryResult<PaymentLinksDetailDTO> {
        val client = ApiClientHolder.client
        // As in the other methods, a null from send returns NETWORK_ERROR before any network call
        // is made.
        val request = DefaultApiRequest(route = "paymentlinks/$id/cancel")
            .send(HttpMethod.Put) ?: return RepositoryError(ErrorType.NETWORK_ERROR)
        val response = try {
            HttpStatement(request, client).execute()
        } catch (e: UnresolvedAddressException) {
            return RepositoryError(ErrorType.NO_INTERNET)
        } catch (e: SerializationException) {
            return RepositoryError(ErrorType.SERIALIZATION)
        } catch (e: IOException) {
            return RepositoryError(ErrorType.NO_INTERNET)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return RepositoryError(ErrorType.UNKNOWN)
        }
        // A cancel of an unknown id that the server answers with 404 becomes NO_DATA_AVAILABLE,
        // and a 409 becomes CONFLICT, both without reading the body.
        return when (response.status.value) {
            in 200..299 -> try {
                RepositorySuccess(response.body<PaymentLinksDetailDTO>())
            } catch (e: JsonConvertException) {
                RepositoryError(ErrorType.SERIALIZATION)
            } catch (e: Exception) {
                RepositoryError(ErrorType.UNKNOWN)
            }

            // As in every method here, the fixed code "400" and the raw body text are passed to
            // setCustomError whatever format the server used.
            400 -> {
                // The server's message is stored before reporting a custom error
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
}
