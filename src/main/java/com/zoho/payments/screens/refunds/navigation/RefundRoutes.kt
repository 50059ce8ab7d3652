package com.zoho.payments.screens.refunds.navigation

import kotlinx.serialization.Serializable

sealed interface RefundRoutes {
    /**
     * The refund form of a payment, in the order RefundActionHandler fills it: contact is where the
     * refund goes (email, else UPI id, else phone; "-" when none), totalCharges the tax and fee of
     * the payment.
     */
    @Serializable
    data class CreateRefund(
        val paymentId: String,
        val email: String?,
        val amount: String?,
        val contact: String?,
        val currency: String,
        val description: String?,
        val totalCharges: Double?,
    ) : RefundRoutes

    /**
     * The confirmed refund request, in the order the refund form passes it.
     */
    @Serializable
    data class ConfirmRefundScreen(
        val name: String?,
        val email: String?,
        val paymentId: String,
        val amount: String,
        val reason: String,
        val description: String,
        val phone: String?,
        val currency: String,
    ) : RefundRoutes
}
