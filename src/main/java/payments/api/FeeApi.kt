package payments.api

import com.zoho.payments.zplibrary.payments.data.network.dto.EmailReceiptResponse
import result.RepositoryResult

/**
 * Email receipts: to the payment's own address, or to the comma separated addresses given.
 */
interface FeeApi {
	suspend fun fetchPaymentMethods(appCode: String, organizationId: String): RepositoryResult<EmailReceiptResponse>
	suspend fun fetchPaymentDetails(appCode: String, organizationId: String, paymentId: String): RepositoryResult<EmailReceiptResponse>
}
