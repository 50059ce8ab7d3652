package app.refund.create

import androidx.navigation.NavController
import com.zoho.payments.screens.refunds.navigation.RefundRoutes
import model.PaymentDetailState

/**
 * Opens the refund form of the payment. The contact is the email, else the UPI id, else the phone,
 * else "-"; the currency defaults to INR; the total charges are tax plus fee, null without charges.
 */
fun openRefundScreen(payment: PaymentDetailState, navController: NavController) {
    val email = payment.customerEmail
    val upiId = payment.paymentMethod?.upi?.upiID
    val contact = when {
        !email.isNullOrBlank() -> email
        !upiId.isNullOrBlank() -> upiId
        else -> payment.customerPhone
    } ?: "-"
    val charges = payment.additionalCharges
    navController.navigate(
        RefundRoutes.CreateRefund(
            payment.paymentId,
            email ?: "",
            payment.amount ?: "",
            contact,
            payment.currencyCode ?: "INR",
            payment.description ?: "",
            charges?.let { (it.taxAmount ?: 0.0) + (it.feeAmount ?: 0.0) }
        )
    )
}
