package payments.api

import com.zoho.payments.zplibrary.payments.data.database.entity.PaymentsEntity
import com.zoho.payments.zplibrary.payments.data.network.dto.CreateRefundDTO
import app.payments.CurrentBalanceHolder
import com.zoho.payments.zplibrary.payments.domain.model.RefundObject
import kotlinx.coroutines.flow.Flow
import payment.PaymentDetail
import payments.model.PaymentLinkItem
import result.RepositoryResult

interface PaymentApi {
	/**
	 * The cached payments (id and status), in stored order.
	 */
	fun observePayments(): Flow<List<PaymentLinkItem>>
	/** Fetches page 1 (or the next page with includeMore) and caches it; true when the page was empty. */
	suspend fun fetchPayments(includeMore: Boolean): RepositoryResult<Boolean>
	/** The cached payment with this id. */
	suspend fun fetchPayment(paymentId: String): PaymentsEntity
	suspend fun deleteAllPayments()
	suspend fun requestRefund(paymentId: String, refund: RefundObject): RepositoryResult<CreateRefundDTO>
	suspend fun fetchRefundBalance(paymentId: String): RepositoryResult<CurrentBalanceHolder>
	suspend fun fetchPaymentDetails(paymentId: String): RepositoryResult<PaymentDetail>
}
