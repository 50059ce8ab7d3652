/*
 * Serializable payment status with a status string and a gateway session id, every field nullable.
 */
package com.zoho.payments.zplibrary.posTerminal.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The amount here is a nullable Double, unlike the string amounts in the other models.
 */
@Serializable
data class PaymentStatusData(
    val amount: Double? = null,
    val status: String? = null,
    @SerialName("payment_gateway_session_id")
    val paymentGatewaySessionId: String? = null
)
