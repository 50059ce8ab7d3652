package paymentlinks.service

import com.zoho.payments.zplibrary.paymentlinks.data.network.model.PaymentLinkModel
import com.zoho.payments.zplibrary.paymentlinks.domain.model.PaymentLinkObject
import entity.PaymentLinkEntity
import kotlinx.coroutines.flow.Flow
import payments.model.PaymentLinkItem
import result.RepositoryResult

/**
 * The payment links: the cached rows, the paged fetch into them, and the calls on one link.
 */
interface PaymentLinkRepository {
    /** Sends the new link; the result is the link the server made. */
    suspend fun createPaymentLink(paymentLink: PaymentLinkObject): RepositoryResult<PaymentLinkModel>

    /** The cached row of the link (the name notwithstanding, nothing is deleted). */
    suspend fun deletePaymentLink(id: String): PaymentLinkEntity?

    suspend fun getPaymentLinkDetails(linkId: String): RepositoryResult<PaymentLinkModel>

    /**
     * Both list queries return flows directly, so unlike the other calls they do not suspend.
     */
    fun getPaymentLinkHistory(): Flow<List<PaymentLinkEntity>>

    fun observePaymentLinks(): Flow<List<PaymentLinkItem>>

    /** Fetches page 1 into the cache (false), or the page after the saved one (true). */
    suspend fun getPaymentLinks(fromStart: Boolean): RepositoryResult<Boolean>

    suspend fun updatePaymentLink(id: String, paymentLink: PaymentLinkObject): RepositoryResult<PaymentLinkModel>

    suspend fun updatePaymentLinkStatus(id: String): RepositoryResult<PaymentLinkModel>
}
