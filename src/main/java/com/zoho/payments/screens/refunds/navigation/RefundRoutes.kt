package com.zoho.payments.screens.refunds.navigation

import kotlinx.serialization.Serializable

sealed interface RefundRoutes {
    /**
     * The refund form of a payment, in the order RefundActionHandler fills it: savedPaymentMode is
     * where the refund goes (email, else UPI id, else phone; "-" when none), totalCharges the tax
     * and fee of the payment.
     */
    @Serializable
    data class CreateRefund(
        val savedPaymentId: String,
        val email: String,
        val amount: String?,
        val savedPaymentMode: String,
        val currency: String,
        val paymentDescription: String,
        val totalCharges: Double?,
    ) : RefundRoutes

    /**
     * The confirmed refund request, in the order the refund form passes it.
     */
    @Serializable
    data class ConfirmRefundScreen(
        val savedPaymentId: String,
        val savedPaymentMode: String,
        val paymentID: String,
        val amount: String,
        val reason: String,
        val description: String,
        val paymentDescription: String,
        val serverCardDetail: String?,
    ) : RefundRoutes
}
