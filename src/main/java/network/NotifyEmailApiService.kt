package network

import app.request.ContentType
import app.request.DefaultApiRequest
import com.zoho.payments.zplibrary.payments.data.network.dto.EmailReceiptResponse
import io.ktor.http.HttpMethod
import org.koin.core.annotation.Single
import payments.repository.PaymentsRemoteSource
import result.RepositoryResult

/**
 * Emails the receipt of a record of a module ("payments").
 */
@Single
class NotifyEmailApiService {

    /** To the record's own receipt address. */
    suspend fun emailReceipt(module: String, id: String): RepositoryResult<EmailReceiptResponse> =
        PaymentsRemoteSource.exchange(DefaultApiRequest(route = "$module/$id/email"), HttpMethod.Post)

    /** To the addresses of body, a JSON {receipt_email: [...]}. */
    suspend fun emailReceiptTo(module: String, id: String, body: String): RepositoryResult<EmailReceiptResponse> =
        PaymentsRemoteSource.exchange(
            DefaultApiRequest(route = "$module/$id/email", body = body, contentType = ContentType.APPLICATION_JSON),
            HttpMethod.Post
        )
}
