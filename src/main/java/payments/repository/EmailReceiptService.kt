package payments.repository

import com.zoho.payments.zplibrary.payments.data.network.model.EmailReceiptRequest
import network.NotifyEmailApiService
import kotlinx.serialization.json.Json
import org.koin.core.annotation.Factory
import payments.api.FeeApi

@Factory
class EmailReceiptService(private val notifyEmailApiService: NotifyEmailApiService) : FeeApi {
    override suspend fun emailReceipt(
        module: String,
        id: String
    ) =
        notifyEmailApiService.emailReceipt(
            module,
            id
        )

    /**
     * body is the raw comma separated address list. Each entry is trimmed, so spaces around commas
     * are dropped, and an empty body yields one empty recipient.
     */
    override suspend fun emailReceiptTo(
        module: String,
        id: String,
        body: String
    ) =
        run {
            // The comma separated addresses become the receipt recipients.
            val emailReceiptRequestBody = EmailReceiptRequest(
                receiptEmail = body.split(",").map { it.trim() }
            )
            // The JSON of EmailReceiptRequest replaces the raw string as the body sent to the API.
            val body =
                Json.encodeToString(
                    EmailReceiptRequest.serializer(),
                    emailReceiptRequestBody
                )
            notifyEmailApiService.emailReceiptTo(
                module,
                id,
                body
            )
        }
}
