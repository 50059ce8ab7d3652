/*
 * Fetches four dashboard datasets with HTTP GET requests and turns each reply into a
 * RepositoryResult that holds either a decoded DTO or an ErrorType. All four methods take the same
 * path. Each reads the shared client from ApiClientHolder, builds a DefaultApiRequest for a route
 * and calls send. It then executes the returned value as a Ktor HttpStatement and maps the
 * response status to a result. Failures never escape as exceptions, except coroutine cancellation,
 * which is rethrown. A 400 reply also writes its server message into ErrorType through
 * setCustomError, a store shared beyond this class.
 */
package app.dashboard

import io.ktor.serialization.JsonConvertException
import errors.ErrorType
import result.RepositoryResult
import result.RepositoryResult.RepositoryError
import result.RepositoryResult.RepositorySuccess
import app.request.ApiClientHolder
import app.request.DefaultApiRequest
import com.zoho.payments.zplibrary.dashboard.data.network.dto.PaymentFailureCategoryChartDTO
import com.zoho.payments.zplibrary.dashboard.data.network.dto.PaymentSummaryChartDTO
import com.zoho.payments.zplibrary.dashboard.data.network.dto.PayoutSummaryDetailDTO
import com.zoho.payments.zplibrary.dashboard.data.network.dto.RecentPaymentsDTO
import io.ktor.client.call.body
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import kotlinx.serialization.SerializationException
import org.koin.core.annotation.Single
import java.io.IOException
import java.nio.channels.UnresolvedAddressException
import java.util.LinkedHashMap
import kotlin.coroutines.cancellation.CancellationException

/**
 * Koin provides this as a single shared instance. The class has no fields, so calls share nothing
 * here beyond what ApiClientHolder and ErrorType hold.
 */
@Single
class DashboardRepository {

    /**
     * The caller's map goes unchanged into DefaultApiRequest. Being a LinkedHashMap, it keeps the
     * order in which the caller inserted the parameters.
     */
    suspend fun fetchPaymentSummary(queryParams: LinkedHashMap<String, String>):
            RepositoryResult<PaymentSummaryChartDTO> {

        // The client is read afresh on every call, so a client replaced in ApiClientHolder between
        // calls is used by the next call.
        val client = ApiClientHolder.client

        val apiRequest = DefaultApiRequest(
            route = "dashboard/paymentsummary",
            queryParams = queryParams
        )

        return when (val response = apiRequest.send(HttpMethod.Get)) {

            // A null from send ends the call with NETWORK_ERROR before any HttpStatement is
            // created or executed.
            null -> RepositoryError(ErrorType.NETWORK_ERROR)

            else -> {
                // Each catch below uses return, which leaves the whole function rather than just
                // this try expression. So httpResponse is only ever assigned a response that
                // executed without throwing.
                val httpResponse = try {
                    // UnresolvedAddressException extends IllegalArgumentException, not
                    // IOException, so it needs its own branch to reach NO_INTERNET instead of
                    // falling through to UNKNOWN.
                    HttpStatement(response, client).execute()
                } catch (e: UnresolvedAddressException) {
                    return RepositoryError(ErrorType.NO_INTERNET)
                } catch (e: SerializationException) {
                    return RepositoryError(ErrorType.SERIALIZATION)
                } catch (e: IOException) {
                    return RepositoryError(ErrorType.NO_INTERNET)
                } catch (e: CancellationException) {
                    // Cancellation must propagate for coroutine cancellation to work. Without this
                    // branch, the Exception catch below would swallow it and report UNKNOWN, so it
                    // has to stay above that catch.
                    throw e
                } catch (e: Exception) {
                    return RepositoryError(ErrorType.UNKNOWN)
                }

                // Branches are tested top to bottom. For example, 204 lands in 200..299 and is
                // decoded, 302 and 402 reach else and give UNKNOWN, and 503 gives SERVER_ERROR.
                when (httpResponse.status.value) {

                    in 200..299 -> try {
                        // body() picks its target type from the declared type of this val. A
                        // JsonConvertException maps to SERIALIZATION, and any other decoding
                        // failure maps to UNKNOWN.
                        val body: PaymentSummaryChartDTO = httpResponse.body()
                        RepositorySuccess(body)
                    } catch (e: JsonConvertException) {
                        RepositoryError(ErrorType.SERIALIZATION)
                    } catch (e: Exception) {
                        RepositoryError(ErrorType.UNKNOWN)
                    }

                    400 -> {
                        // The error message sent by the server is read and stored before reporting a custom error
                        val apiError = responseErrorFetcher(httpResponse)
                        // The status code is passed as the string "400" alongside the server
                        // message.
                        ErrorType.setCustomError("400", apiError)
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
    }

    /**
     * Behaves like fetchPaymentSummary but asks a different route and decodes a
     * PaymentFailureCategoryChartDTO. Its status-to-error mapping is identical.
     */
    suspend fun fetchPaymentFailureCategory(queryParams: LinkedHashMap<String, String>):
            RepositoryResult<PaymentFailureCategoryChartDTO> {

        val client = ApiClientHolder.client

        val apiRequest = DefaultApiRequest(
            route = "dashboard/paymentfailurecategory",
            queryParams = queryParams
        )

        // A null from send yields NETWORK_ERROR. Any other value is handed to HttpStatement
        // together with the client read above.
        return when (val response = apiRequest.send(HttpMethod.Get)) {

            null -> RepositoryError(ErrorType.NETWORK_ERROR)

            else -> {
                val httpResponse = try {
                    HttpStatement(response, client).execute()
                } catch (e: UnresolvedAddressException) {
                    return RepositoryError(ErrorType.NO_INTERNET)
                } catch (e: SerializationException) {
                    return RepositoryError(ErrorType.SERIALIZATION)
                } catch (e: IOException) {
                    return RepositoryError(ErrorType.NO_INTERNET)
                } catch (e: CancellationException) {
                    // Rethrown before the Exception catch for the same reason as in
                    // fetchPaymentSummary: cancelling the calling coroutine must not become an
                    // UNKNOWN result.
                    throw e
                } catch (e: Exception) {
                    return RepositoryError(ErrorType.UNKNOWN)
                }

                when (httpResponse.status.value) {

                    in 200..299 -> try {
                        // The decode happens inside the try, so a malformed success body becomes a
                        // RepositoryError rather than an exception.
                        val body: PaymentFailureCategoryChartDTO = httpResponse.body()
                        RepositorySuccess(body)
                    } catch (e: JsonConvertException) {
                        RepositoryError(ErrorType.SERIALIZATION)
                    } catch (e: Exception) {
                        RepositoryError(ErrorType.UNKNOWN)
                    }

                    400 -> {
                        // The error message sent by the server is read and stored before reporting a custom error
                        val apiError = responseErrorFetcher(httpResponse)
                        // This overwrites whatever custom error an earlier 400 reply stored, from
                        // this method or any other in the class.
                        ErrorType.setCustomError("400", apiError)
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
    }

    /**
     * This method takes no parameters, so the request carries only its route and no query map.
     */
    suspend fun fetchPayoutSummary(): RepositoryResult<PayoutSummaryDetailDTO> {

        val client = ApiClientHolder.client

        val apiRequest = DefaultApiRequest(
            route = "dashboard/payoutssummary"
        )

        return when (val response = apiRequest.send(HttpMethod.Get)) {

            null -> RepositoryError(ErrorType.NETWORK_ERROR)

            else -> {
                val httpResponse = try {
                    // Execution errors here map the same way as in the other methods: unresolved
                    // address and IOException give NO_INTERNET, SerializationException gives
                    // SERIALIZATION, and anything else gives UNKNOWN.
                    HttpStatement(response, client).execute()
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

                when (httpResponse.status.value) {

                    in 200..299 -> try {
                        // On a 2xx status, the body is read as a PayoutSummaryDetailDTO.
                        val body: PayoutSummaryDetailDTO = httpResponse.body()
                        RepositorySuccess(body)
                    } catch (e: JsonConvertException) {
                        RepositoryError(ErrorType.SERIALIZATION)
                    } catch (e: Exception) {
                        RepositoryError(ErrorType.UNKNOWN)
                    }

                    400 -> {
                        // The error message sent by the server is read and stored before reporting a custom error
                        val apiError = responseErrorFetcher(httpResponse)
                        ErrorType.setCustomError("400", apiError)
                        // CUSTOM carries no message itself. The text read from the response lives
                        // only in what setCustomError stored.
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
    }

    /**
     * Follows the same parameterless flow as fetchPayoutSummary and decodes a RecentPaymentsDTO.
     */
    suspend fun fetchRecentPayments(): RepositoryResult<RecentPaymentsDTO> {

        val client = ApiClientHolder.client

        val apiRequest = DefaultApiRequest(
            route = "dashboard/recentpayments"
        )

        // Binding response in the when subject lets the else branch use it as non-null without
        // another check.
        return when (val response = apiRequest.send(HttpMethod.Get)) {

            null -> RepositoryError(ErrorType.NETWORK_ERROR)

            else -> {
                val httpResponse = try {
                    HttpStatement(response, client).execute()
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

                // Only 400 reads the response body among the error statuses. Every other non-2xx
                // code is mapped from its number alone.
                when (httpResponse.status.value) {

                    in 200..299 -> try {
                        val body: RecentPaymentsDTO = httpResponse.body()
                        RepositorySuccess(body)
                    } catch (e: JsonConvertException) {
                        RepositoryError(ErrorType.SERIALIZATION)
                    } catch (e: Exception) {
                        RepositoryError(ErrorType.UNKNOWN)
                    }

                    400 -> {
                        // The error message sent by the server is read and stored before reporting a custom error
                        val apiError = responseErrorFetcher(httpResponse)
                        ErrorType.setCustomError("400", apiError)
                        RepositoryError(ErrorType.CUSTOM)
                    }

                    401 -> RepositoryError(ErrorType.UNAUTHORIZED)
                    403 -> RepositoryError(ErrorType.PERMISSION_DENIED)
                    404 -> RepositoryError(ErrorType.NO_DATA_AVAILABLE)

                    408 -> RepositoryError(ErrorType.REQUEST_TIMEOUT)
                    409 -> RepositoryError(ErrorType.CONFLICT)
                    413 -> RepositoryError(ErrorType.PAYLOAD_TOO_LARGE)
                    // Any 4xx code not listed above, such as 405, falls to the else branch and
                    // gives UNKNOWN rather than a specific error.
                    429 -> RepositoryError(ErrorType.TOO_MANY_REQUESTS)

                    in 500..599 -> RepositoryError(ErrorType.SERVER_ERROR)

                    else -> RepositoryError(ErrorType.UNKNOWN)
                }
            }
        }
    }
}
