/*
 * Wraps each point-of-sale terminal backend endpoint in a suspend call that turns a domain object
 * or query map into a request, sends it with the shared Ktor client and folds every outcome into a
 * RepositoryResult. Each method follows the same path: it builds a DefaultApiRequest, lets send
 * produce a request builder or null, and executes it. It then maps transport exceptions and HTTP
 * status codes onto ErrorType values, decoding the body into the method's DTO only on 2xx. The
 * class keeps no fields; the only state it touches is the client held by ApiClientHolder and the
 * custom error that the 400 branches store in ErrorType. Coroutine cancellation is rethrown rather
 * than turned into an error result.
 */
package network.response

import app.request.ApiClientHolder
import app.request.ContentType
import app.request.DefaultApiRequest
import com.zoho.payments.zplibrary.common.data.dto.BaseServerResponse
import com.zoho.payments.zplibrary.posTerminal.data.network.dto.AddressDTO
import com.zoho.payments.zplibrary.posTerminal.data.network.dto.CreateOrderDTO
import com.zoho.payments.zplibrary.posTerminal.data.network.dto.DevicePaymentSessionDTO
import com.zoho.payments.zplibrary.posTerminal.data.network.dto.PaymentCredentialsDTO
import com.zoho.payments.zplibrary.posTerminal.data.network.dto.PosOrderListDTO
import com.zoho.payments.zplibrary.posTerminal.data.network.dto.PosTerminalLocationDTO
import com.zoho.payments.zplibrary.posTerminal.data.network.dto.PosTerminalMetaDTO
import com.zoho.payments.zplibrary.posTerminal.data.network.dto.PosYourDeviceListDTO
import com.zoho.payments.zplibrary.posTerminal.data.network.dto.StatesDTO
import com.zoho.payments.zplibrary.posTerminal.data.network.dto.TerminalAvailabilityDTO
import com.zoho.payments.zplibrary.posTerminal.data.network.dto.TerminalDetailsDTO
import com.zoho.payments.zplibrary.posTerminal.data.network.dto.TerminalOrderDetailsDTO
import com.zoho.payments.zplibrary.posTerminal.domain.model.AddressObject
import com.zoho.payments.zplibrary.posTerminal.domain.model.CreateOrderLineItemRequest
import com.zoho.payments.zplibrary.posTerminal.domain.model.CreateOrderRequest
import com.zoho.payments.zplibrary.posTerminal.domain.model.OrderObject
import com.zoho.payments.zplibrary.posTerminal.domain.model.PaymentSessionObject
import io.ktor.serialization.JsonConvertException
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import java.io.IOException
import java.nio.channels.UnresolvedAddressException
import kotlinx.serialization.SerializationException
import org.koin.core.annotation.Single
import errors.ErrorType
import result.RepositoryResult
import kotlin.coroutines.cancellation.CancellationException

@Single
internal class PosTerminalRepository {

    /**
     * Posts a new terminal location built from the non-null address fields and returns the
     * response decoded as AddressDTO. fetchLocations reads from the same route with GET.
     */
    suspend fun createLocation(address: AddressObject): RepositoryResult<AddressDTO> {
        // The client is read from ApiClientHolder on every call rather than kept in a field, so
        // whatever client the holder has at call time is the one used.
        val client = ApiClientHolder.client

        // Only fields that are present are sent
        val requestBody = buildMap<String, String> {
            // Keys are the snake_case names sent to the endpoint. An address with only city "Pune"
            // and pinCode "411001" yields a two-entry map in put order, city then pin_code. An
            // address with every field null yields an empty map, which is still passed as the
            // body.
            address.addressLineOne?.let { put("address_line_one", it) }
            address.addressLineTwo?.let { put("address_line_two", it) }
            address.city?.let { put("city", it) }
            address.contactNumber?.let { put("contact_number", it) }
            address.contactPerson?.let { put("contact_person", it) }
            address.locationName?.let { put("location_name", it) }
            address.pinCode?.let { put("pin_code", it) }
            address.state?.let { put("state", it) }
        }

        // The JSON content type pairs with a map typed String to String, so every value placed in
        // the body is a String, including the pin code and contact number.
        val request = DefaultApiRequest(
            route = "terminal/locations",
            body = requestBody,
            contentType = ContentType.APPLICATION_JSON
        )

        // A null from send returns NETWORK_ERROR before anything is executed, which keeps this
        // case apart from NO_INTERNET, which only comes from a failed execute below.
        val requestBuilder = request.send(HttpMethod.Post)
        if (requestBuilder == null) {
            return RepositoryResult.RepositoryError(ErrorType.NETWORK_ERROR)
        }

        // Calling execute without a block downloads the whole response into memory and releases
        // the connection. That is why body and bodyAsText can still be called later, in the when
        // branches, after this try has ended.
        val httpResponse = try {
            HttpStatement(requestBuilder, client).execute()
        } catch (e: UnresolvedAddressException) {
            return RepositoryResult.RepositoryError(ErrorType.NO_INTERNET)
        } catch (e: SerializationException) {
            return RepositoryResult.RepositoryError(ErrorType.SERIALIZATION)
        } catch (e: IOException) {
            return RepositoryResult.RepositoryError(ErrorType.NO_INTERNET)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return RepositoryResult.RepositoryError(ErrorType.UNKNOWN)
        }

        // The status picks the branch. For example, 201 is decoded as success, 404 gives
        // NO_DATA_AVAILABLE and 503 gives SERVER_ERROR, while 302, 402 or 422 match no listed case
        // and fall to UNKNOWN.
        return when (val statusCode = httpResponse.status.value) {
            in 200..299 -> try {
                // Decoding runs only for 2xx statuses. Here only JsonConvertException becomes
                // SERIALIZATION. Any other exception thrown while reading or decoding the body
                // falls to the Exception catch and becomes UNKNOWN. A 2xx response whose body
                // can't be decoded into AddressDTO, such as an empty one, never yields
                // RepositorySuccess.
                RepositoryResult.RepositorySuccess(httpResponse.body<AddressDTO>())
            } catch (e: JsonConvertException) {
                RepositoryResult.RepositoryError(ErrorType.SERIALIZATION)
            } catch (e: Exception) {
                RepositoryResult.RepositoryError(ErrorType.UNKNOWN)
            }
            // 400 is the only status whose body is read. The text goes to ErrorType.setCustomError together
            // with the code as a string, such as "400". The caller receives only CUSTOM, and the
            // message itself is not part of the returned result.
            400 -> {
                val errorMessage = parseErrorBody(httpResponse)
                // The message and code are handed to ErrorType before CUSTOM is returned. Every
                // 400 branch in this class calls this same ErrorType setter, so that stored error
                // is shared by all of the endpoints.
                ErrorType.setCustomError(statusCode.toString(), errorMessage)
                RepositoryResult.RepositoryError(ErrorType.CUSTOM)
            }
            401 -> RepositoryResult.RepositoryError(ErrorType.UNAUTHORIZED)
            403 -> RepositoryResult.RepositoryError(ErrorType.PERMISSION_DENIED)
            404 -> RepositoryResult.RepositoryError(ErrorType.NO_DATA_AVAILABLE)
            408 -> RepositoryResult.RepositoryError(ErrorType.REQUEST_TIMEOUT)
            409 -> RepositoryResult.RepositoryError(ErrorType.CONFLICT)
            413 -> RepositoryResult.RepositoryError(ErrorType.PAYLOAD_TOO_LARGE)
            429 -> RepositoryResult.RepositoryError(ErrorType.TOO_MANY_REQUESTS)
            in 500..599 -> RepositoryResult.RepositoryError(ErrorType.SERVER_ERROR)
            else -> RepositoryResult.RepositoryError(ErrorType.UNKNOWN)
        }
    }

    /**
     * GETs service availability for one pin code and decodes TerminalAvailabilityDTO on 2xx. There
     * is no body, and failures follow the same mapping as createLocation.
     */
    suspend fun checkAvailability(pinCode: String): RepositoryResult<TerminalAvailabilityDTO> {
        val client = ApiClientHolder.client
        // pinCode "560001" gives the single entry pin_code to "560001". An empty string is still
        // sent as that entry, since nothing here checks the value.
        val queryParams = mapOf("pin_code" to pinCode)

        val request = DefaultApiRequest(
            route = "terminal/service/availability",
            queryParams = queryParams
        )

        // The request carries only query params, so no content type is given to DefaultApiRequest
        // here.
        val requestBuilder = request.send(HttpMethod.Get)
        if (requestBuilder == null) {
            return RepositoryResult.RepositoryError(ErrorType.NETWORK_ERROR)
        }

        val httpResponse = try {
            // Same catch chain as createLocation: DNS and I/O failures become NO_INTERNET, a
            // SerializationException becomes SERIALIZATION, cancellation is rethrown and any other
            // Exception becomes UNKNOWN.
            HttpStatement(requestBuilder, client).execute()
        } catch (e: UnresolvedAddressException) {
            return RepositoryResult.RepositoryError(ErrorType.NO_INTERNET)
        } catch (e: SerializationException) {
            return RepositoryResult.RepositoryError(ErrorType.SERIALIZATION)
        } catch (e: IOException) {
            return RepositoryResult.RepositoryError(ErrorType.NO_INTERNET)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return RepositoryResult.RepositoryError(ErrorType.UNKNOWN)
        }

        return when (val statusCode = httpResponse.status.value) {
            in 200..299 -> try {
                // The reified type argument of body picks the DTO to decode, and it must match the
                // method's declared RepositoryResult type. Changing one means changing the other.
                RepositoryResult.RepositorySuccess(httpResponse.body<TerminalAvailabilityDTO>())
            } catch (e: JsonConvertException) {
                RepositoryResult.RepositoryError(ErrorType.SERIALIZATION)
            } catch (e: Exception) {
                RepositoryResult.RepositoryError(ErrorType.UNKNOWN)
            }
            400 -> {
                val errorMessage = parseErrorBody(httpResponse)
                ErrorType.setCustomError(statusCode.toString(), errorMessage)
                RepositoryResult.RepositoryError(ErrorType.CUSTOM)
            }
            401 -> RepositoryResult.RepositoryError(ErrorType.UNAUTHORIZED)
            403 -> RepositoryResult.RepositoryError(ErrorType.PERMISSION_DENIED)
            404 -> RepositoryResult.RepositoryError(ErrorType.NO_DATA_AVAILABLE)
            408 -> RepositoryResult.RepositoryError(ErrorType.REQUEST_TIMEOUT)
            409 -> RepositoryResult.RepositoryError(ErrorType.CONFLICT)
            413 -> RepositoryResult.RepositoryError(ErrorType.PAYLOAD_TOO_LARGE)
            429 -> RepositoryResult.RepositoryError(ErrorType.TOO_MANY_REQUESTS)
            in 500..599 -> RepositoryResult.RepositoryError(ErrorType.SERVER_ERROR)
            else -> RepositoryResult.RepositoryError(ErrorType.UNKNOWN)
        }
    }

    /**
     * Posts a new order and returns CreateOrderDTO. Amounts and the location id are copied
     * unchanged into CreateOrderRequest. A null lineItem stays null through the safe-call map, and
     * an empty list stays empty. Two order items give two request items in the same order. The
     * same route serves fetchOrders by GET and, with an id appended, fetchOrderDetails.
     */
    suspend fun createOrder(order: OrderObject): RepositoryResult<CreateOrderDTO> {
        val client = ApiClientHolder.client

        // Each order line item becomes a request line item
        val requestBody = CreateOrderRequest(
            netAmount = order.netAmount,
            subTotalAmount = order.subTotalAmount,
            taxAmount = order.taxAmount,
            terminalLocationId = order.terminalLocationId,
            lineItem = order.lineItem?.map { item ->
                CreateOrderLineItemRequest(
                    itemType = item.itemType,
                    netAmount = item.netAmount,
                    quantity = item.quantity,
                    subTotalAmount = item.subTotalAmount,
                    unitPrice = item.unitPrice,
                    taxAmount = item.taxAmount
                )
            }
        )

        // Here the CreateOrderRequest object itself is the body, unlike the string maps of the
        // other POSTs. Its field names in the sent JSON therefore come from that class's
        // serialization, not from keys written in this file.
        val request = DefaultApiRequest(
            route = "terminal/orders",
            body = requestBody,
            contentType = ContentType.APPLICATION_JSON
        )

        // As elsewhere, a null builder stops the call before execute. When NETWORK_ERROR comes
        // from this line, no request for the order has been sent.
        val requestBuilder = request.send(HttpMethod.Post)
        if (requestBuilder == null) {
            return RepositoryResult.RepositoryError(ErrorType.NETWORK_ERROR)
        }

        val httpResponse = try {
            HttpStatement(requestBuilder, client).execute()
        } catch (e: UnresolvedAddressException) {
            return RepositoryResult.RepositoryError(ErrorType.NO_INTERNET)
        } catch (e: SerializationException) {
            return RepositoryResult.RepositoryError(ErrorType.SERIALIZATION)
        } catch (e: IOException) {
            // An IOException can also arise while reading the response after the request was
            // written. NO_INTERNET from this catch therefore does not by itself show that the
            // order reached no server.
            return RepositoryResult.RepositoryError(ErrorType.NO_INTERNET)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return RepositoryResult.RepositoryError(ErrorType.UNKNOWN)
        }

        return when (val statusCode = httpResponse.status.value) {
            in 200..299 -> try {
                // Any 2xx, whether 200 or 201, is decoded the same way into CreateOrderDTO.
                RepositoryResult.RepositorySuccess(httpResponse.body<CreateOrderDTO>())
            } catch (e: JsonConvertException) {
                RepositoryResult.RepositoryError(ErrorType.SERIALIZATION)
            } catch (e: Exception) {
                RepositoryResult.RepositoryError(ErrorType.UNKNOWN)
            }
            400 -> {
                val errorMessage = parseErrorBody(httpResponse)
                ErrorType.setCustomError(statusCode.toString(), errorMessage)
                RepositoryResult.RepositoryError(ErrorType.CUSTOM)
            }
            401 -> RepositoryResult.RepositoryError(ErrorType.UNAUTHORIZED)
            403 -> RepositoryResult.RepositoryError(ErrorType.PERMISSION_DENIED)
            404 -> RepositoryResult.RepositoryError(ErrorType.NO_DATA_AVAILABLE)
            408 -> RepositoryResult.RepositoryError(ErrorType.REQUEST_TIMEOUT)
            409 -> RepositoryResult.RepositoryError(ErrorType.CONFLICT)
            413 -> RepositoryResult.RepositoryError(ErrorType.PAYLOAD_TOO_LARGE)
            429 -> RepositoryResult.RepositoryError(ErrorType.TOO_MANY_REQUESTS)
            in 500..599 -> RepositoryResult.RepositoryError(ErrorType.SERVER_ERROR)
            else -> RepositoryResult.RepositoryError(ErrorType.UNKNOWN)
        }
    }

    /**
     * Posts a required_services list to the merchant account services route, outside the terminal
     * routes. It decodes the generic BaseServerResponse rather than a terminal-specific DTO.
     */
    suspend fun checkMerchantServices(services: ArrayList<Any>): RepositoryResult<BaseServerResponse> {
        val client = ApiClientHolder.client

        // Every requested service is sent as the POS service name
        val servicesBody = buildMap<String, Any> {
            // The list keeps the input's length but not its contents. Services ["a", 7] yield a
            // two-element list of the fixed name, and an empty list yields an empty
            // required_services list. The map is typed String to Any so it can hold that list.
            put("required_services", services.map { "ZohoPaymentsPOS" })
        }

        val request = DefaultApiRequest(
            route = "merchant/account/services",
            body = servicesBody,
            contentType = ContentType.APPLICATION_JSON
        )

        val requestBuilder = request.send(HttpMethod.Post)
        if (requestBuilder == null) {
            return RepositoryResult.RepositoryError(ErrorType.NETWORK_ERROR)
        }

        val httpResponse = try {
            HttpStatement(requestBuilder, client).execute()
        } catch (e: UnresolvedAddressException) {
            return RepositoryResult.RepositoryError(ErrorType.NO_INTERNET)
        } catch (e: SerializationException) {
            return RepositoryResult.RepositoryError(ErrorType.SERIALIZATION)
        } catch (e: IOException) {
            return RepositoryResult.RepositoryError(ErrorType.NO_INTERNET)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return RepositoryResult.RepositoryError(ErrorType.UNKNOWN)
        }

        return when (val statusCode = httpResponse.status.value) {
            in 200..299 -> try {
                // Only a 2xx whose body decodes as BaseServerResponse counts as success. The
                // fields inside it are not inspected here, so any status it carries is left to the
                // caller.
                RepositoryResult.RepositorySuccess(httpResponse.body<BaseServerResponse>())
            } catch (e: JsonConvertException) {
                RepositoryResult.RepositoryError(ErrorType.SERIALIZATION)
            } catch (e: Exception) {
                RepositoryResult.RepositoryError(ErrorType.UNKNOWN)
            }
            400 -> {
                val errorMessage = parseErrorBody(httpResponse)
                ErrorType.setCustomError(statusCode.toString(), errorMessage)
                RepositoryResult.RepositoryError(ErrorType.CUSTOM)
            }
            401 -> RepositoryResult.RepositoryError(ErrorType.UNAUTHORIZED)
            403 -> RepositoryResult.RepositoryError(ErrorType.PERMISSION_DENIED)
            404 -> RepositoryResult.RepositoryError(ErrorType.NO_DATA_AVAILABLE)
            408 -> RepositoryResult.RepositoryError(ErrorType.REQUEST_TIMEOUT)
            409 -> RepositoryResult.RepositoryError(ErrorType.CONFLICT)
            413 -> RepositoryResult.RepositoryError(ErrorType.PAYLOAD_TOO_LARGE)
            429 -> RepositoryResult.RepositoryError(ErrorType.TOO_MANY_REQUESTS)
            in 500..599 -> RepositoryResult.RepositoryError(ErrorType.SERVER_ERROR)
            else -> RepositoryResult.RepositoryError(ErrorType.UNKNOWN)
        }
    }

    /**
     * Posts a device payment session and returns DevicePaymentSessionDTO. Amount, currency and
     * device order id are all sent as strings.
     */
    suspend fun createPaymentSession(session: PaymentSessionObject): RepositoryResult<DevicePaymentSessionDTO> {
        val client = ApiClientHolder.client

        // Only fields that are present are sent
        val requestBody = buildMap<String, String> {
            // Amount "150.00" and currency "INR" with no deviceOrderId give a two-entry map,
            // amount then currency. The amount text is passed on without parsing, so its format is
            // whatever the caller supplied.
            session.amount?.let { put("amount", it) }
            session.currency?.let { put("currency", it) }
            session.deviceOrderId?.let { put("device_order_id", it) }
        }

        val request = DefaultApiRequest(
            route = "terminal/devicepaymentsessions",
            body = requestBody,
            contentType = ContentType.APPLICATION_JSON
        )

        val requestBuilder = request.send(HttpMethod.Post)
        if (requestBuilder == null) {
            return RepositoryResult.RepositoryError(ErrorType.NETWORK_ERROR)
        }

        val httpResponse = try {
            HttpStatement(requestBuilder, client).execute()
        } catch (e: UnresolvedAddressException) {
            return RepositoryResult.RepositoryError(ErrorType.NO_INTERNET)
        } catch (e: SerializationException) {
            return RepositoryResult.RepositoryError(ErrorType.SERIALIZATION)
        } catch (e: IOException) {
            return RepositoryResult.RepositoryError(ErrorType.NO_INTERNET)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return RepositoryResult.RepositoryError(ErrorType.UNKNOWN)
        }

        // A 413 maps to PAYLOAD_TOO_LARGE and a 408 to REQUEST_TIMEOUT. Both are statuses on a
        // response that did arrive, distinct from the exceptions caught around execute.
        return when (val statusCode = httpResponse.status.value) {
            in 200..299 -> try {
                RepositoryResult.RepositorySuccess(httpResponse.body<DevicePaymentSessionDTO>())
            } catch (e: JsonConvertException) {
                RepositoryResult.RepositoryError(ErrorType.SERIALIZATION)
            } catch (e: Exception) {
                RepositoryResult.RepositoryError(ErrorType.UNKNOWN)
            }
            400 -> {
                val errorMessage = parseErrorBody(httpResponse)
                ErrorType.setCustomError(statusCode.toString(), errorMessage)
                RepositoryResult.RepositoryError(ErrorType.CUSTOM)
            }
            401 -> RepositoryResult.RepositoryError(ErrorType.UNAUTHORIZED)
            403 -> RepositoryResult.RepositoryError(ErrorType.PERMISSION_DENIED)
            404 -> RepositoryResult.RepositoryError(ErrorType.NO_DATA_AVAILABLE)
            408 -> RepositoryResult.RepositoryError(ErrorType.REQUEST_TIMEOUT)
            409 -> RepositoryResult.RepositoryError(ErrorType.CONFLICT)
            413 -> RepositoryResult.RepositoryError(ErrorType.PAYLOAD_TOO_LARGE)
            429 -> RepositoryResult.RepositoryError(ErrorType.TOO_MANY_REQUESTS)
            in 500..599 -> RepositoryResult.RepositoryError(ErrorType.SERVER_ERROR)
            else -> RepositoryResult.RepositoryError(ErrorType.UNKNOWN)
        }
    }

    /**
     * Lists orders, passing the caller's query map straight through as query parameters. This
     * method adds no entries of its own, so any paging or filtering depends on what the caller
     * puts in the map.
     */
    suspend fun fetchOrders(queryParams: HashMap<String, String>): RepositoryResult<PosOrderListDTO> {
        val client = ApiClientHolder.client

        // An empty HashMap sends the GET with no query entries. HashMap has no entry order, so the
        // order of parameters is not fixed by this code.
        val request = DefaultApiRequest(
            route = "terminal/orders",
            queryParams = queryParams
        )

        val requestBuilder = request.send(HttpMethod.Get)
        if (requestBuilder == null) {
            return RepositoryResult.RepositoryError(ErrorType.NETWORK_ERROR)
        }

        val httpResponse = try {
            HttpStatement(requestBuilder, client).execute()
        } catch (e: UnresolvedAddressException) {
            return RepositoryResult.RepositoryError(ErrorType.NO_INTERNET)
        } catch (e: SerializationException) {
            return RepositoryResult.RepositoryError(ErrorType.SERIALIZATION)
        } catch (e: IOException) {
            return RepositoryResult.RepositoryError(ErrorType.NO_INTERNET)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return RepositoryResult.RepositoryError(ErrorType.UNKNOWN)
        }

        // Decodes PosOrderListDTO on 2xx. A 404 becomes NO_DATA_AVAILABLE, which callers receive
        // as an error rather than as an empty list.
        return when (val statusCode = httpResponse.status.value) {
            in 200..299 -> try {
                RepositoryResult.RepositorySuccess(httpResponse.body<PosOrderListDTO>())
            } catch (e: JsonConvertException) {
                RepositoryResult.RepositoryError(ErrorType.SERIALIZATION)
            } catch (e: Exception) {
                RepositoryResult.RepositoryError(ErrorType.UNKNOWN)
            }
            400 -> {
                val errorMessage = parseErrorBody(httpResponse)
                ErrorType.setCustomError(statusCode.toString(), errorMessage)
                RepositoryResult.RepositoryError(ErrorType.CUSTOM)
            }
            401 -> RepositoryResult.RepositoryError(ErrorType.UNAUTHORIZED)
            403 -> RepositoryResult.RepositoryError(ErrorType.PERMISSION_DENIED)
            404 -> RepositoryResult.RepositoryError(ErrorType.NO_DATA_AVAILABLE)
            408 -> RepositoryResult.RepositoryError(ErrorType.REQUEST_TIMEOUT)
            409 -> RepositoryResult.RepositoryError(ErrorType.CONFLICT)
            413 -> RepositoryResult.RepositoryError(ErrorType.PAYLOAD_TOO_LARGE)
            429 -> RepositoryResult.RepositoryError(ErrorType.TOO_MANY_REQUESTS)
            in 500..599 -> RepositoryResult.RepositoryError(ErrorType.SERVER_ERROR)
            else -> RepositoryResult.RepositoryError(ErrorType.UNKNOWN)
        }
    }

    /**
     * Fetches payment credentials with a bare GET: no query, no body and no content type.
     */
    suspend fun fetchPaymentCredentials(): RepositoryResult<PaymentCredentialsDTO> {
        val client = ApiClientHolder.client
        val request = DefaultApiRequest(
            route = "terminal/orders/paymentcredentials"
        )
        // Nothing is cached in this class, so each call makes a fresh request and repeated calls
        // reach the server each time.
        val requestBuilder = request.send(HttpMethod.Get)
        if (requestBuilder == null) {
            return RepositoryResult.RepositoryError(ErrorType.NETWORK_ERROR)
        }
        val httpResponse = try {
            HttpStatement(requestBuilder, client).execute()
        } catch (e: UnresolvedAddressException) {
            return RepositoryResult.RepositoryError(ErrorType.NO_INTERNET)
        } catch (e: SerializationException) {
            return RepositoryResult.RepositoryError(ErrorType.SERIALIZATION)
        } catch (e: IOException) {
            return RepositoryResult.RepositoryError(ErrorType.NO_INTERNET)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return RepositoryResult.RepositoryError(ErrorType.UNKNOWN)
        }
        // 401 maps to UNAUTHORIZED and 403 to PERMISSION_DENIED. They stay separate ErrorType
        // values, and neither reads the response body.
        return when (val statusCode = httpResponse.status.value) {
            in 200..299 -> try {
                RepositoryResult.RepositorySuccess(httpResponse.body<PaymentCredentialsDTO>())
            } catch (e: JsonConvertException) {
                RepositoryResult.RepositoryError(ErrorType.SERIALIZATION)
            } catch (e: Exception) {
                RepositoryResult.RepositoryError(ErrorType.UNKNOWN)
            }
            400 -> {
                val errorMessage = parseErrorBody(httpResponse)
                ErrorType.setCustomError(statusCode.toString(), errorMessage)
                RepositoryResult.RepositoryError(ErrorType.CUSTOM)
            }
            401 -> RepositoryResult.RepositoryError(ErrorType.UNAUTHORIZED)
            403 -> RepositoryResult.RepositoryError(ErrorType.PERMISSION_DENIED)
            404 -> RepositoryResult.RepositoryError(ErrorType.NO_DATA_AVAILABLE)
            408 -> RepositoryResult.RepositoryError(ErrorType.REQUEST_TIMEOUT)
            409 -> RepositoryResult.RepositoryError(ErrorType.CONFLICT)
            413 -> RepositoryResult.RepositoryError(ErrorType.PAYLOAD_TOO_LARGE)
            429 -> RepositoryResult.RepositoryError(ErrorType.TOO_MANY_REQUESTS)
            in 500..599 -> RepositoryResult.RepositoryError(ErrorType.SERVER_ERROR)
            else -> RepositoryResult.RepositoryError(ErrorType.UNKNOWN)
        }
    }

    /**
     * Fetches terminal metadata with a bare GET and decodes PosTerminalMetaDTO. It takes no input,
     * so every call builds the same request.
     */
    suspend fun fetchTerminalMeta(): RepositoryResult<PosTerminalMetaDTO> {
        val client = ApiClientHolder.client
        val request = DefaultApiRequest(
            route = "terminal/meta"
        )
        val requestBuilder = request.send(HttpMethod.Get)
        if (requestBuilder == null) {
            return RepositoryResult.RepositoryError(ErrorType.NETWORK_ERROR)
        }
        val httpResponse = try {
            HttpStatement(requestBuilder, client).execute()
        } catch (e: UnresolvedAddressException) {
            return RepositoryResult.RepositoryError(ErrorType.NO_INTERNET)
        } catch (e: SerializationException) {
            return RepositoryResult.RepositoryError(ErrorType.SERIALIZATION)
        } catch (e: IOException) {
            return RepositoryResult.RepositoryError(ErrorType.NO_INTERNET)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return RepositoryResult.RepositoryError(ErrorType.UNKNOWN)
        }
        // A 1xx or 3xx status that reaches this when, or any status of 600 or more, matches no
        // case and falls to else as UNKNOWN.
        return when (val statusCode = httpResponse.status.value) {
            in 200..299 -> try {
                RepositoryResult.RepositorySuccess(httpResponse.body<PosTerminalMetaDTO>())
            } catch (e: JsonConvertException) {
                RepositoryResult.RepositoryError(ErrorType.SERIALIZATION)
            } catch (e: Exception) {
                RepositoryResult.RepositoryError(ErrorType.UNKNOWN)
            }
            400 -> {
                val errorMessage = parseErrorBody(httpResponse)
                ErrorType.setCustomError(statusCode.toString(), errorMessage)
                RepositoryResult.RepositoryError(ErrorType.CUSTOM)
            }
            401 -> RepositoryResult.RepositoryError(ErrorType.UNAUTHORIZED)
            403 -> RepositoryResult.RepositoryError(ErrorType.PERMISSION_DENIED)
            404 -> RepositoryResult.RepositoryError(ErrorType.NO_DATA_AVAILABLE)
            408 -> RepositoryResult.RepositoryError(ErrorType.REQUEST_TIMEOUT)
            409 -> RepositoryResult.RepositoryError(ErrorType.CONFLICT)
            413 -> RepositoryResult.RepositoryError(ErrorType.PAYLOAD_TOO_LARGE)
            429 -> RepositoryResult.RepositoryError(ErrorType.TOO_MANY_REQUESTS)
            in 500..599 -> RepositoryResult.RepositoryError(ErrorType.SERVER_ERROR)
            else -> RepositoryResult.RepositoryError(ErrorType.UNKNOWN)
        }
    }

    /**
     * Lists devices, passing the caller's query map through unchanged in the same way fetchOrders
     * does for orders. A 2xx body decodes into PosYourDeviceListDTO.
     */
    suspend fun fetchDevices(queryParams: HashMap<String, String>): RepositoryResult<PosYourDeviceListDTO> {
        val client = ApiClientHolder.client

        val request = DefaultApiRequest(
            route = "terminal/devices",
            queryParams = queryParams
        )

        val requestBuilder = request.send(HttpMethod.Get)
        if (requestBuilder == null) {
            return RepositoryResult.RepositoryError(ErrorType.NETWORK_ERROR)
        }

        // Both UnresolvedAddressException and IOException map to NO_INTERNET, so callers cannot
        // tell a failed host lookup from a dropped connection by ErrorType alone.
        val httpResponse = try {
            HttpStatement(requestBuilder, client).execute()
        } catch (e: UnresolvedAddressException) {
            return RepositoryResult.RepositoryError(ErrorType.NO_INTERNET)
        } catch (e: SerializationException) {
            return RepositoryResult.RepositoryError(ErrorType.SERIALIZATION)
        } catch (e: IOException) {
            return RepositoryResult.RepositoryError(ErrorType.NO_INTERNET)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return RepositoryResult.RepositoryError(ErrorType.UNKNOWN)
        }

        return when (val statusCode = httpResponse.status.value) {
            in 200..299 -> try {
                RepositoryResult.RepositorySuccess(httpResponse.body<PosYourDeviceListDTO>())
            } catch (e: JsonConvertException) {
                RepositoryResult.RepositoryError(ErrorType.SERIALIZATION)
            } catch (e: Exception) {
                RepositoryResult.RepositoryError(ErrorType.UNKNOWN)
            }
            400 -> {
                val errorMessage = parseErrorBody(httpResponse)
                ErrorType.setCustomError(statusCode.toString(), errorMessage)
                RepositoryResult.RepositoryError(ErrorType.CUSTOM)
            }
            401 -> RepositoryResult.RepositoryError(ErrorType.UNAUTHORIZED)
            403 -> RepositoryResult.RepositoryError(ErrorType.PERMISSION_DENIED)
            404 -> RepositoryResult.RepositoryError(ErrorType.NO_DATA_AVAILABLE)
            408 -> RepositoryResult.RepositoryError(ErrorType.REQUEST_TIMEOUT)
            409 -> RepositoryResult.RepositoryError(ErrorType.CONFLICT)
            413 -> RepositoryResult.RepositoryError(ErrorType.PAYLOAD_TOO_LARGE)
            429 -> RepositoryResult.RepositoryError(ErrorType.TOO_MANY_REQUESTS)
            in 500..599 -> RepositoryResult.RepositoryError(ErrorType.SERVER_ERROR)
            else -> RepositoryResult.RepositoryError(ErrorType.UNKNOWN)
        }
    }

    /**
     * Fetches the list of states from the top-level states route, outside the terminal prefix used
     * by most routes here, and decodes StatesDTO.
     */
    suspend fun fetchStates(): RepositoryResult<StatesDTO> {
        val client = ApiClientHolder.client
        val request = DefaultApiRequest(
            route = "states"
        )
        val requestBuilder = request.send(HttpMethod.Get)
        if (requestBuilder == null) {
            return RepositoryResult.RepositoryError(ErrorType.NETWORK_ERROR)
        }
        val httpResponse = try {
            HttpStatement(requestBuilder, client).execute()
        } catch (e: UnresolvedAddressException) {
            return RepositoryResult.RepositoryError(ErrorType.NO_INTERNET)
        } catch (e: SerializationException) {
            return RepositoryResult.RepositoryError(ErrorType.SERIALIZATION)
        } catch (e: IOException) {
            return RepositoryResult.RepositoryError(ErrorType.NO_INTERNET)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return RepositoryResult.RepositoryError(ErrorType.UNKNOWN)
        }
        return when (val statusCode = httpResponse.status.value) {
            in 200..299 -> try {
                // On 2xx the body must decode as StatesDTO. A JsonConvertException gives
                // SERIALIZATION, and any other Exception from reading gives UNKNOWN.
                RepositoryResult.RepositorySuccess(httpResponse.body<StatesDTO>())
            } catch (e: JsonConvertException) {
                RepositoryResult.RepositoryError(ErrorType.SERIALIZATION)
            } catch (e: Exception) {
                RepositoryResult.RepositoryError(ErrorType.UNKNOWN)
            }
            400 -> {
                val errorMessage = parseErrorBody(httpResponse)
                ErrorType.setCustomError(statusCode.toString(), errorMessage)
                RepositoryResult.RepositoryError(ErrorType.CUSTOM)
            }
            401 -> RepositoryResult.RepositoryError(ErrorType.UNAUTHORIZED)
            403 -> RepositoryResult.RepositoryError(ErrorType.PERMISSION_DENIED)
            404 -> RepositoryResult.RepositoryError(ErrorType.NO_DATA_AVAILABLE)
            408 -> RepositoryResult.RepositoryError(ErrorType.REQUEST_TIMEOUT)
            409 -> RepositoryResult.RepositoryError(ErrorType.CONFLICT)
            413 -> RepositoryResult.RepositoryError(ErrorType.PAYLOAD_TOO_LARGE)
            429 -> RepositoryResult.RepositoryError(ErrorType.TOO_MANY_REQUESTS)
            in 500..599 -> RepositoryResult.RepositoryError(ErrorType.SERVER_ERROR)
            else -> RepositoryResult.RepositoryError(ErrorType.UNKNOWN)
        }
    }

    /**
     * Reads one device by id. The id is placed into the path as given, so "abc12" gives route
     * terminal/devices/abc12, and an empty id leaves the route ending in a slash.
     */
    suspend fun fetchDeviceDetails(deviceId: String): RepositoryResult<TerminalDetailsDTO> {
        val client = ApiClientHolder.client
        val request = DefaultApiRequest(
            route = "terminal/devices/$deviceId"
        )
        val requestBuilder = request.send(HttpMethod.Get)
        if (requestBuilder == null) {
            return RepositoryResult.RepositoryError(ErrorType.NETWORK_ERROR)
        }
        val httpResponse = try {
            HttpStatement(requestBuilder, client).execute()
        } catch (e: UnresolvedAddressException) {
            return RepositoryResult.RepositoryError(ErrorType.NO_INTERNET)
        } catch (e: SerializationException) {
            return RepositoryResult.RepositoryError(ErrorType.SERIALIZATION)
        } catch (e: IOException) {
            return RepositoryResult.RepositoryError(ErrorType.NO_INTERNET)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return RepositoryResult.RepositoryError(ErrorType.UNKNOWN)
        }
        return when (val statusCode = httpResponse.status.value) {
            in 200..299 -> try {
                // Decodes TerminalDetailsDTO, the same type renameDevice returns for this device
                // route.
                RepositoryResult.RepositorySuccess(httpResponse.body<TerminalDetailsDTO>())
            } catch (e: JsonConvertException) {
                RepositoryResult.RepositoryError(ErrorType.SERIALIZATION)
            } catch (e: Exception) {
                RepositoryResult.RepositoryError(ErrorType.UNKNOWN)
            }
            400 -> {
                val errorMessage = parseErrorBody(httpResponse)
                ErrorType.setCustomError(statusCode.toString(), errorMessage)
                RepositoryResult.RepositoryError(ErrorType.CUSTOM)
            }
            401 -> RepositoryResult.RepositoryError(ErrorType.UNAUTHORIZED)
            403 -> RepositoryResult.RepositoryError(ErrorType.PERMISSION_DENIED)
            404 -> RepositoryResult.RepositoryError(ErrorType.NO_DATA_AVAILABLE)
            408 -> RepositoryResult.RepositoryError(ErrorType.REQUEST_TIMEOUT)
            409 -> RepositoryResult.RepositoryError(ErrorType.CONFLICT)
            413 -> RepositoryResult.RepositoryError(ErrorType.PAYLOAD_TOO_LARGE)
            429 -> RepositoryResult.RepositoryError(ErrorType.TOO_MANY_REQUESTS)
            in 500..599 -> RepositoryResult.RepositoryError(ErrorType.SERVER_ERROR)
            else -> RepositoryResult.RepositoryError(ErrorType.UNKNOWN)
        }
    }

    /**
     * Lists terminal locations with a GET on the route that createLocation posts to, and decodes
     * PosTerminalLocationDTO.
     */
    suspend fun fetchLocations(): RepositoryResult<PosTerminalLocationDTO> {
        val client = ApiClientHolder.client
        val request = DefaultApiRequest(
            route = "terminal/locations"
        )
        val requestBuilder = request.send(HttpMethod.Get)
        if (requestBuilder == null) {
            return RepositoryResult.RepositoryError(ErrorType.NETWORK_ERROR)
        }
        val httpResponse = try {
            HttpStatement(requestBuilder, client).execute()
        } catch (e: UnresolvedAddressException) {
            return RepositoryResult.RepositoryError(ErrorType.NO_INTERNET)
        } catch (e: SerializationException) {
            return RepositoryResult.RepositoryError(ErrorType.SERIALIZATION)
        } catch (e: IOException) {
            return RepositoryResult.RepositoryError(ErrorType.NO_INTERNET)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return RepositoryResult.RepositoryError(ErrorType.UNKNOWN)
        }
        return when (val statusCode = httpResponse.status.value) {
            in 200..299 -> try {
                RepositoryResult.RepositorySuccess(httpResponse.body<PosTerminalLocationDTO>())
            } catch (e: JsonConvertException) {
                RepositoryResult.RepositoryError(ErrorType.SERIALIZATION)
            } catch (e: Exception) {
                RepositoryResult.RepositoryError(ErrorType.UNKNOWN)
            }
            400 -> {
                val errorMessage = parseErrorBody(httpResponse)
                ErrorType.setCustomError(statusCode.toString(), errorMessage)
                RepositoryResult.RepositoryError(ErrorType.CUSTOM)
            }
            401 -> RepositoryResult.RepositoryError(ErrorType.UNAUTHORIZED)
            403 -> RepositoryResult.RepositoryError(ErrorType.PERMISSION_DENIED)
            404 -> RepositoryResult.RepositoryError(ErrorType.NO_DATA_AVAILABLE)
            408 -> RepositoryResult.RepositoryError(ErrorType.REQUEST_TIMEOUT)
            409 -> RepositoryResult.RepositoryError(ErrorType.CONFLICT)
            413 -> RepositoryResult.RepositoryError(ErrorType.PAYLOAD_TOO_LARGE)
            429 -> RepositoryResult.RepositoryError(ErrorType.TOO_MANY_REQUESTS)
            in 500..599 -> RepositoryResult.RepositoryError(ErrorType.SERVER_ERROR)
            else -> RepositoryResult.RepositoryError(ErrorType.UNKNOWN)
        }
    }

    /**
     * Reads one order by its id appended to the orders route. For example, "ord_1" gives
     * terminal/orders/ord_1, with the id inserted as given.
     */
    suspend fun fetchOrderDetails(orderId: String): RepositoryResult<TerminalOrderDetailsDTO> {
        val client = ApiClientHolder.client
        val request = DefaultApiRequest(
            route = "terminal/orders/$orderId"
        )
        val requestBuilder = request.send(HttpMethod.Get)
        if (requestBuilder == null) {
            return RepositoryResult.RepositoryError(ErrorType.NETWORK_ERROR)
        }
        val httpResponse = try {
            HttpStatement(requestBuilder, client).execute()
        } catch (e: UnresolvedAddressException) {
            return RepositoryResult.RepositoryError(ErrorType.NO_INTERNET)
        } catch (e: SerializationException) {
            return RepositoryResult.RepositoryError(ErrorType.SERIALIZATION)
        } catch (e: IOException) {
            return RepositoryResult.RepositoryError(ErrorType.NO_INTERNET)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return RepositoryResult.RepositoryError(ErrorType.UNKNOWN)
        }
        // A 404 becomes NO_DATA_AVAILABLE with no message stored, since only the 400 branch hands
        // a custom error to ErrorType.
        return when (val statusCode = httpResponse.status.value) {
            in 200..299 -> try {
                RepositoryResult.RepositorySuccess(httpResponse.body<TerminalOrderDetailsDTO>())
            } catch (e: JsonConvertException) {
                RepositoryResult.RepositoryError(ErrorType.SERIALIZATION)
            } catch (e: Exception) {
                RepositoryResult.RepositoryError(ErrorType.UNKNOWN)
            }
            400 -> {
                val errorMessage = parseErrorBody(httpResponse)
                ErrorType.setCustomError(statusCode.toString(), errorMessage)
                RepositoryResult.RepositoryError(ErrorType.CUSTOM)
            }
            401 -> RepositoryResult.RepositoryError(ErrorType.UNAUTHORIZED)
            403 -> RepositoryResult.RepositoryError(ErrorType.PERMISSION_DENIED)
            404 -> RepositoryResult.RepositoryError(ErrorType.NO_DATA_AVAILABLE)
            408 -> RepositoryResult.RepositoryError(ErrorType.REQUEST_TIMEOUT)
            409 -> RepositoryResult.RepositoryError(ErrorType.CONFLICT)
            413 -> RepositoryResult.RepositoryError(ErrorType.PAYLOAD_TOO_LARGE)
            429 -> RepositoryResult.RepositoryError(ErrorType.TOO_MANY_REQUESTS)
            in 500..599 -> RepositoryResult.RepositoryError(ErrorType.SERVER_ERROR)
            else -> RepositoryResult.RepositoryError(ErrorType.UNKNOWN)
        }
    }

    /**
     * Renames a device with a PUT of a one-entry JSON map to the device's path. It returns the
     * response decoded as TerminalDetailsDTO, the same type fetchDeviceDetails decodes.
     */
    suspend fun renameDevice(
        deviceId: String,
        name: String
    ): RepositoryResult<TerminalDetailsDTO> {
        val client = ApiClientHolder.client
        // Name "Front desk" gives the body map name to "Front desk". An empty or blank name is
        // sent unchanged, since nothing here checks it.
        val request = DefaultApiRequest(
            route = "terminal/devices/$deviceId",
            body = buildMap<String, String> { put("name", name) },
            contentType = ContentType.APPLICATION_JSON
        )
        // This is the only method that uses PUT; the other writes in this class use POST.
        val requestBuilder = request.send(HttpMethod.Put)
        if (requestBuilder == null) {
            return RepositoryResult.RepositoryError(ErrorType.NETWORK_ERROR)
        }
        val httpResponse = try {
            HttpStatement(requestBuilder, client).execute()
        } catch (e: UnresolvedAddressException) {
            return RepositoryResult.RepositoryError(ErrorType.NO_INTERNET)
        } catch (e: SerializationException) {
            return RepositoryResult.RepositoryError(ErrorType.SERIALIZATION)
        } catch (e: IOException) {
            return RepositoryResult.RepositoryError(ErrorType.NO_INTERNET)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return RepositoryResult.RepositoryError(ErrorType.UNKNOWN)
        }
        // A 409 from the rename maps to CONFLICT. As with every status outside 2xx, no
        // TerminalDetailsDTO is returned.
        return when (val statusCode = httpResponse.status.value) {
            in 200..299 -> try {
                RepositoryResult.RepositorySuccess(httpResponse.body<TerminalDetailsDTO>())
            } catch (e: JsonConvertException) {
                RepositoryResult.RepositoryError(ErrorType.SERIALIZATION)
            } catch (e: Exception) {
                RepositoryResult.RepositoryError(ErrorType.UNKNOWN)
            }
            400 -> {
                val errorMessage = parseErrorBody(httpResponse)
                ErrorType.setCustomError(statusCode.toString(), errorMessage)
                RepositoryResult.RepositoryError(ErrorType.CUSTOM)
            }
            401 -> RepositoryResult.RepositoryError(ErrorType.UNAUTHORIZED)
            403 -> RepositoryResult.RepositoryError(ErrorType.PERMISSION_DENIED)
            404 -> RepositoryResult.RepositoryError(ErrorType.NO_DATA_AVAILABLE)
            408 -> RepositoryResult.RepositoryError(ErrorType.REQUEST_TIMEOUT)
            409 -> RepositoryResult.RepositoryError(ErrorType.CONFLICT)
            413 -> RepositoryResult.RepositoryError(ErrorType.PAYLOAD_TOO_LARGE)
            429 -> RepositoryResult.RepositoryError(ErrorType.TOO_MANY_REQUESTS)
            in 500..599 -> RepositoryResult.RepositoryError(ErrorType.SERVER_ERROR)
            else -> RepositoryResult.RepositoryError(ErrorType.UNKNOWN)
        }
    }

    // Reads the body of an error response as plain text
    private suspend fun parseErrorBody(httpResponse: HttpResponse): String = httpResponse.bodyAsText()

}
