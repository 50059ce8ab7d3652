/*
 * Carries a payment session record decoded from snake_case JSON, keeping the numeric amount and
 * raw created time beside their preformatted display strings.
 */
package com.zoho.payments.zplibrary.posTerminal.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults make each key optional, so callers must handle missing values, including amount.
 */
@Serializable
data class DevicePaymentSessionDetails(
    @SerialName("created_time")
    val createdTime: String? = null,
    @SerialName("amount")
    val amount: Double? = null,
    @SerialName("device_payment_session_id")
    val devicePaymentSessionId: String? = null,
    @SerialName("created_time_formatted")
    val createdTimeFormatted: String? = null,
    @SerialName("payment_gateway_session_id")
    val paymentGatewaySessionId: String? = null,
    @SerialName("currency")
    val currency: String? = null,
    @SerialName("amount_formatted")
    val amountFormatted: String? = null
)
