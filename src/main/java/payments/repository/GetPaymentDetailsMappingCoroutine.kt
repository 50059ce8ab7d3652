/*
 * Turns a payment details response into a result. When the response carries a payment, that
 * payment is upserted into the local payments store as a single entity row and returned as
 * success. When it does not, the response's code and message are recorded as a custom error, and
 * an error result is returned without touching the store.
 */
package payments.repository

import com.zoho.payments.zplibrary.payments.data.network.dto.PaymentsDetailDTO
import com.zoho.payments.zplibrary.payments.data.network.model.PaymentListModel
import com.zoho.payments.zplibrary.payments.data.database.entity.PaymentsEntity
import errors.ErrorType
import result.RepositoryResult

/**
 * Caches the payment of a details response and returns it.
 */
class GetPaymentDetailsMappingCoroutine(
    private val repository: PaymentsRepositoryImpl
) {

    suspend operator fun invoke(details: PaymentsDetailDTO): RepositoryResult<PaymentListModel> {

        // A null payment returns early from inside run, so the upsert below is skipped and any
        // cached row for this payment stays as it was.
        val payment = details.payment
            ?: run {
                // The numeric code is turned into text and passed with the server message, so the
                // CUSTOM error type returned next has them to report.
                ErrorType.setCustomError(details.code.toString(), details.message)
                return RepositoryResult.RepositoryError(
                    ErrorType.CUSTOM
                )
            }

        // Store the fetched payment as a full entity row.
        repository.paymentsDao.upsertPayments(
            listOf(
                PaymentsEntity(
                    paymentId = payment.paymentId,
                    customerEmail = payment.customerEmail,
                    receiptEmail = payment.receiptEmail,
                    phone = payment.phone,
                    dateFormatted = payment.dateFormatted,
                    amount = payment.amount,
                    amountFormatted = payment.amountFormatted,
                    status = payment.status,
                    statusFormatted = payment.statusFormatted,
                    paymentMethod = payment.paymentMethod,
                    paymentType = payment.paymentType,
                    paymentTypeFormatted = payment.paymentTypeFormatted,
                    currency = payment.currency,
                    balance = payment.balance
                )
            )
        )

        // Success carries the response's own payment model, not the entity that was just stored.
        return RepositoryResult.RepositorySuccess(payment)
    }

}
