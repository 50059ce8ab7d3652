/*
 * Serializable payment-detail models: the risk rating, card verification checks, a fraud alert
 * reason, key–value metadata and the body of an email receipt request.
 */
package com.zoho.payments.zplibrary.payments.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Risk rating of a payment: score (0 to 100), level and its description, and the checks made.
 */
@Serializable
data class RiskInsights(
    val score: Double? = null,
    val level: String? = null,
    val description: String? = null,
    @SerialName("payment_method_analysis")
    val paymentMethodAnalysis: PaymentMethodAnalysis? = null
)

/**
 * Result of each card verification, as text from the server; null when not reported.
 */
@Serializable
data class Checks(
    @SerialName("cvc_check")
    val cvcCheck: String? = null,
    @SerialName("address_check")
    val addressCheck: String? = null,
    @SerialName("zip_check")
    val zipCheck: String? = null
)

@Serializable
data class FraudAlertInsights(
    val reason: String? = null
)

@Serializable
data class MetaData(
    val key: String? = null,
    val value: String? = null
)

/**
 * receipt_email is a list, so one request can name several addresses.
 */
@Serializable
data class EmailReceiptRequest(
    @SerialName("receipt_email")
    val receiptEmail: List<String>
)
