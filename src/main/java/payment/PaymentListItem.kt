package payment

import com.zoho.payments.zplibrary.payments.data.network.model.PaymentMethod

/**
 * What a row of the payments list shows of one payment.
 */
interface PaymentListItem {
    val paymentId: String
    val customerEmail: String?
    val receiptEmail: String?
    val phone: String?
    val dateFormatted: String?
    val amount: String?
    val amountFormatted: String?
    val status: String?
    val statusFormatted: String?
    val paymentMethod: PaymentMethod?
    val paymentType: String?
    val paymentTypeFormatted: String?
    val currency: String?
    val balance: String?
}
