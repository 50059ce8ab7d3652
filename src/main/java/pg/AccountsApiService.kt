/*
 * Sends GET accounts on the shared client and reaches a RepositoryResult in three stages. A null
 * request gives NETWORK_ERROR. An exception during execution gives NO_INTERNET for an IOException
 * and UNKNOWN otherwise. The status then picks the result. Only 2xx, 401, 403 and 5xx are told
 * apart, so a 400 or 404 here gives UNKNOWN.
 */
package pg

import app.request.ApiClientHolder
import app.request.DefaultApiRequest
import com.zoho.payments.zplibrary.orgList.data.network.dto.AccountsListDTO
import errors.ErrorType
import io.ktor.client.call.body
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import result.RepositoryResult
import result.RepositoryResult.RepositoryError
import result.RepositoryResult.RepositorySuccess
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * The accounts API: GET accounts lists the signed-in user's payment accounts. It needs no
 * account_id, so it also answers before an organisation is chosen.
 */
class AccountsApiService {
    internal suspend fun getAccounts(): RepositoryResult<AccountsListDTO> {
        val request = DefaultApiRequest(route = "accounts").send(HttpMethod.Get)
            ?: return RepositoryError(ErrorType.NETWORK_ERROR)
        val response = try {
            HttpStatement(request, ApiClientHolder.client).execute()
        } catch (e: IOException) {
            return RepositoryError(ErrorType.NO_INTERNET)
        } catch (e: CancellationException) {
            // Rethrown so a cancelled caller is cancelled, not reported as an error.
            throw e
        } catch (e: Exception) {
            return RepositoryError(ErrorType.UNKNOWN)
        }
        return when (response.status.value) {
            in 200..299 -> try {
                RepositorySuccess(response.body<AccountsListDTO>())
            } catch (e: Exception) {
                // Any failure while decoding a 2xx body, not only a serialization one, is reported
                // as SERIALIZATION.
                RepositoryError(ErrorType.SERIALIZATION)
            }
            401 -> RepositoryError(ErrorType.UNAUTHORIZED)
            403 -> RepositoryError(ErrorType.PERMISSION_DENIED)
            in 500..599 -> RepositoryError(ErrorType.SERVER_ERROR)
            else -> RepositoryError(ErrorType.UNKNOWN)
        }
    }
}
