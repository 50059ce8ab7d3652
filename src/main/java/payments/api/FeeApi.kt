package payments.api

import com.zoho.payments.zplibrary.payments.data.network.dto.EmailReceiptResponse
import result.RepositoryResult

/**
 * Email receipts: to the payment's own address, or to the comma separated addresses given.
 */
interface FeeApi {
	suspend fun emailReceipt(module: String, id: String): RepositoryResult<EmailReceiptResponse>
	suspend fun emailReceiptTo(module: String, id: String, body: String): RepositoryResult<EmailReceiptResponse>
}
