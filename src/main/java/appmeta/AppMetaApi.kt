/*
 * Loads app metadata from two server routes and turns each reply into a RepositoryResult. Both
 * public functions go through get, which sends a GET request and maps transport failures and HTTP
 * statuses to ErrorType values. They then go through decode, which reads the body and maps a
 * missing or unreadable payload to an error. A result is stored in AppConfig only after decode
 * succeeds, so a failed call leaves the earlier value in place.
 */
package appmeta

import app.request.ApiClientHolder
import app.request.DefaultApiRequest
import com.zoho.payments.corenetwork.network.ErrorResponse
import com.zoho.payments.zplibrary.base.appmeta.model.Appmeta
import com.zoho.payments.zplibrary.base.appmeta.model.AppmetaDTO
import com.zoho.payments.zplibrary.base.appmeta.model.Meta
import com.zoho.payments.zplibrary.base.appmeta.model.MetaDTO
import config.AppConfig
import errors.ErrorType
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import kotlinx.serialization.SerializationException
import result.RepositoryResult
import result.RepositoryResult.RepositoryError
import result.RepositoryResult.RepositorySuccess
import java.io.IOException
import java.nio.channels.UnresolvedAddressException
import kotlin.coroutines.cancellation.CancellationException

/**
 * The two app-meta requests; what they load is kept in AppConfig.
 */
object AppMetaApi {

    /** GET appmeta: the chosen organisation's account, permissions, features and services. */
    suspend fun fetchAppMeta(): RepositoryResult<Appmeta> =
        when (val result = get("appmeta")) {
            is RepositoryError -> RepositoryError(result.error)
            is RepositorySuccess -> decode { result.data.body<AppmetaDTO>().appmeta }
                .also { if (it is RepositorySuccess) AppConfig.appMeta = it.data }
        }

    /** GET meta: currencies and country dialling codes. */
    suspend fun refreshAppMeta(): RepositoryResult<Meta> =
        when (val result = get("meta")) {
            is RepositoryError -> RepositoryError(result.error)
            is RepositorySuccess -> decode { result.data.body<MetaDTO>().meta }
                .also { if (it is RepositorySuccess) AppConfig.meta = it.data }
        }

    /**
     * Runs the body read. A null result becomes NO_DATA_AVAILABLE, and any exception thrown while
     * reading, such as a body that does not match the DTO, becomes SERIALIZATION.
     */
    private suspend fun <T> decode(read: suspend () -> T?): RepositoryResult<T> =
        try {
            read()?.let { RepositorySuccess(it) } ?: RepositoryError(ErrorType.NO_DATA_AVAILABLE)
        } catch (e: Exception) {
            RepositoryError(ErrorType.SERIALIZATION)
        }

    /**
     * Sends the request; a 2xx response is the success, any other status or failure its ErrorType.
     */
    private suspend fun get(route: String): RepositoryResult<HttpResponse> {
        // A null from send means no request could be built, and this is reported as NETWORK_ERROR
        // before anything is executed.
        val request = DefaultApiRequest(route = route).send(HttpMethod.Get)
            ?: return RepositoryError(ErrorType.NETWORK_ERROR)
        val response = try {
            HttpStatement(request, ApiClientHolder.client).execute()
        } catch (e: UnresolvedAddressException) {
            // A host that cannot be resolved is treated like a lost connection and reported as
            // NO_INTERNET.
            return RepositoryError(ErrorType.NO_INTERNET)
        } catch (e: SerializationException) {
            return RepositoryError(ErrorType.SERIALIZATION)
        } catch (e: IOException) {
            return RepositoryError(ErrorType.NO_INTERNET)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops. This clause must stay
            // above the Exception clause, which would otherwise turn cancellation into UNKNOWN.
            throw e
        } catch (e: Exception) {
            return RepositoryError(ErrorType.UNKNOWN)
        }
        // Only the status is read here, and decode reads the body later. For example, 503 falls in
        // 500..599 and gives SERVER_ERROR, while 302 matches no case and gives UNKNOWN.
        return when (response.status.value) {
            in 200..299 -> RepositorySuccess(response)
            400 -> {
                // If a 400 body cannot be read as ErrorResponse, error is null, so the custom
                // error falls back to code "400" with no message.
                val error = try { response.body<ErrorResponse>() } catch (e: Exception) { null }
                ErrorType.setCustomError(error?.code ?: "400", error?.message)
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
