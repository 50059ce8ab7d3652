/*
 * Implements PaymentApi mostly by building a small coroutine class with this repository and
 * invoking it at once. fetchPayments and fetchPaymentDetails chain two of these classes, feeding
 * the first one's data to the second. In both, a first-step error is rewrapped with its ErrorType
 * and the second step is skipped. observePayments and fetchPayment read the DAO directly.
 */
package payments.repository

import app.payments.CurrentBalanceHolder
import com.zoho.payments.zplibrary.base.pageContext.domain.repository.PageContextRepository
import com.zoho.payments.zplibrary.payments.data.database.entity.PaymentsEntity
import com.zoho.payments.zplibrary.payments.data.network.dto.CreateRefundDTO
import com.zoho.payments.zplibrary.payments.domain.model.RefundObject
import kotlinx.coroutines.flow.Flow
import org.koin.core.annotation.Factory
import payment.PaymentDetail
import payments.api.PaymentApi
import payments.dao.PaymentsDao
import payments.model.PaymentLinkItem
import result.RepositoryResult

/**
 * Payments from the server, cached in the database; the list's paging, filter, sort and search
 * are kept in the "Payments" page context.
 */
@Factory
class PaymentsRepositoryImpl(
    val api: PaymentsRemoteSource,
    val paymentsDao: PaymentsDao,
    val pageContextRepository: PageContextRepository
) : PaymentApi {

    /**
     * Reads only the cached rows, so the flow changes when a fetch writes new pages into the
     * database.
     */
    override fun observePayments(): Flow<List<PaymentLinkItem>> = paymentsDao.observeAllPayments()

    /**
     * A new RepositoryError is built because the first step's result has a different data type
     * from the Boolean returned here.
     */
    override suspend fun fetchPayments(includeMore: Boolean): RepositoryResult<Boolean> =
        when (val result = GetPaymentsCoroutine(this, includeMore)()) {
            is RepositoryResult.RepositorySuccess -> GetPaymentsListCoroutine(this, includeMore)(result.data)
            is RepositoryResult.RepositoryError -> RepositoryResult.RepositoryError(result.error)
        }

    /**
     * Reads the cache only; no network call is made.
     */
    override suspend fun fetchPayment(paymentId: String): PaymentsEntity = paymentsDao.getPaymentById(paymentId)

    override suspend fun deleteAllPayments() = DeleteAllPaymentsCoroutine(this)()

    override suspend fun requestRefund(paymentId: String, refund: RefundObject): RepositoryResult<CreateRefundDTO> =
        CreateRefundCoroutine(this, paymentId, refund)()

    override suspend fun fetchRefundBalance(paymentId: String): RepositoryResult<CurrentBalanceHolder> =
        GetRefundDetailsCoroutine(this, paymentId)()

    /**
     * The mapping step runs only on a successful fetch and produces the PaymentDetail returned
     * here.
     */
    override suspend fun fetchPaymentDetails(paymentId: String): RepositoryResult<PaymentDetail> =
        when (val result = GetPaymentDetailsCoroutine(this, paymentId)()) {
            is RepositoryResult.RepositorySuccess -> GetPaymentDetailsMappingCoroutine(this)(result.data)
            is RepositoryResult.RepositoryError -> RepositoryResult.RepositoryError(result.error)
        }
}
